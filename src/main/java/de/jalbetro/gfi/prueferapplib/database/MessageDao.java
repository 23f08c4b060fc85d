/*
 * Declares the database contract for MessageData: list-based writes and a full select, plus checks
 * for whether any message exists and how many there are.
 */
package de.jalbetro.gfi.prueferapplib.database;

import de.jalbetro.gfi.prueferapplib.data.MessageData;

import java.util.List;

public interface MessageDao extends IDao<MessageData>
{
	@Override
	void insert(final List<MessageData> aMeldungen);

	@Override
	void delete(final List<MessageData> values);

	@Override
	void update(final List<MessageData> values);

	@Override
	List<MessageData> select();

	boolean exists();

	int count();
}
