/*
 * Single-method predicate that each filter class implements for its item type.
 */
package de.jalbetro.gfi.prueferapplib.match;

public interface IMatch<T>
{
    public boolean isMatch(T object);
}
