package de.jalbetro.gfi.prueferapplib.util;

/**
 * Maps an item to another value, e.g. to a key or to a list item. The first type is the input,
 * the second the output.
 */
public interface ISelector<TIn, TOut>
{
    public TOut select(TIn item);
}
