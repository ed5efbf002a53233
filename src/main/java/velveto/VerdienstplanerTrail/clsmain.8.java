/*
 * Nests a plain record type in a B4A class that grouping start coordinates, a start date, an
 * index, two item lists, a move ID and an active flag.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public static class _strfastplan {
		public boolean IsInitialized;
		public int StartDay;
		public int StartIndex;
		public int StartMonth;
		public int StartX;
		public int StartY;
		public int StartYear;
		public int lastMoveID;
		public List lstIDsActive;
		public List lstItems;
		public boolean IsActive;
		/**
		 * Only this creates lstItems and lstIDsActive, so call it before using them; it zeroes
		 * each number and clears IsActive.
		 */
		public void Initialize() {
			IsInitialized = true;
			StartX = 0;
			StartY = 0;
			StartIndex = 0;
			lstItems = new List();
			lstIDsActive = new List();
			lastMoveID = 0;
			StartDay = 0;
			StartMonth = 0;
			StartYear = 0;
			IsActive = false;
		}

		@Override
		public String toString() {
			// Formatting is left to the B4A runtime helper.
			return BA.TypeToString(this, false);
		}
	}
}
