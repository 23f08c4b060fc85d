/*
 * Filters BerufListItem entries by the mode held in currentMatchType: all items, only incomplete
 * ones, or only complete ones. nextMatchType steps through the modes in enum declaration order and
 * wraps around, and each mode carries a string resource id for its label.
 */
package de.jalbetro.gfi.prueferapplib.match;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.gui.BerufListItem;

import java.util.Arrays;
import java.util.List;

public class BerufMatch implements IMatch<BerufListItem> {

	/**
	 * Holds the constants in declaration order, and nextMatchType depends on that order.
	 */
	private static final List<MatchType> matchTypes = Arrays.asList(MatchType.values());
	private MatchType currentMatchType;

	public BerufMatch() {
		currentMatchType = MatchType.Alle;
	}

	public BerufMatch(MatchType currentMatchType) {
		this.currentMatchType = currentMatchType;
	}

	public MatchType getCurrentMatchType() {
		return currentMatchType;
	}

	public void nextMatchType() {
		int index = matchTypes.indexOf(currentMatchType);
		// Wraps around: from VollstaendigeBerufe at index 2, (2 + 1) % 3 = 0 gives Alle again.
		index = (index + 1) % matchTypes.size();

		currentMatchType = matchTypes.get(index);
	}

	@Override
	public boolean isMatch(final BerufListItem item) {
		switch (currentMatchType) {
			case Alle:
				return true;
			case UnvollstaendigeBerufe:
				return item.getBerufState() == BerufListItem.BerufState.Incomplete;
			case VollstaendigeBerufe:
				return item.getBerufState() == BerufListItem.BerufState.Complete;
		}

		return false;
	}

	public enum MatchType {
		Alle(R.string.info_filter_berufe_alle),
		UnvollstaendigeBerufe(R.string.info_filter_berufe_unvollstaendig),
		VollstaendigeBerufe(R.string.info_filter_berufe_vollstaendig);

		private final int resourceId;

		MatchType(int resourceId) {
			this.resourceId = resourceId;
		}

		public int getResourceId() {
			return resourceId;
		}
	}
}
