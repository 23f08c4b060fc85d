/*
 * Declares the table-access contract for IhkEinstellungenData, adding a lookup by KNR and termin
 * id.
 */
package de.jalbetro.gfi.prueferapplib.database;

import de.jalbetro.gfi.prueferapplib.data.IhkEinstellungenData;

import java.util.List;

public interface IhkEinstellungenDao extends IDao<IhkEinstellungenData>
{
	@Override
	void insert(final List<IhkEinstellungenData> values);

	@Override
	void delete(final List<IhkEinstellungenData> values);

	@Override
	void update(final List<IhkEinstellungenData> values);

	@Override
	List<IhkEinstellungenData> select();

	/**
	 * Returns the one settings row for this KNR and termin id, or null when none matches.
	 */
	IhkEinstellungenData select(final int knr, final String terminID);
}
