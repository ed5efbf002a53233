package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

/*
 * Database access for the user's data and settings tables.
 */
public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public static class _struweckersettings {
		public boolean IsInitialized;
		public boolean Aktiv;
		public boolean ShowInCalendar;
		public boolean LongClick;
		public String SnoozeDuration;
		public boolean Deact_Kalender;
		public boolean ShowIconInCalendar;

		public void Initialize() {
			IsInitialized = true;
			Aktiv = false;
			ShowInCalendar = false;
			Deact_Kalender = false;
			ShowIconInCalendar = false;
			SnoozeDuration = "";
			LongClick = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public Common __c = null;
	public boolean _dontsyncwebsync = false;
	public SQL _mysql = null;
	public String _tabledata = "";
	public String _tablesettings = "";
	public _struappsettings _myappsettings = null;
	public _strushowsettings _myshowsettings = null;
	public _struweckersettings _myweckersettings = null;
	public _strucalcsettings _mycalcsettings = null;
	public List _myschichtzeiten = null;
	public List _myschichtnamenclear = null;
	public List _mysteuerzuschlag = null;
	public _struzeitkonto _myzeitkonto = null;
	public List _mytermine = null;
	public String _myterminemonthyear = "";
	public List _mylstspalten = null;
	public List _myvollversteuert = null;
	public _struueberstunden _myuberstunden = null;
	public List _mytempurlaubstage = null;
	public boolean _fastload = false;
	public List _lstfastload = null;
	public List _lstfastloadval = null;
	public velveto.VerdienstplanerTrail.global _global = null;

	/**
	 * Checks for an exact, case-sensitive match against the shifts that are excluded from calendar
	 * sync.
	 */
	public boolean _issyncignorewithgcal(String pSchichtname) throws Exception {
		_strusynchronisation lclSyncSettings = _getsynchsettings();
		int lclUntilMax = lclSyncSettings.lstgCalIgnoreShifts.getSize() - 1;
		int lclListLocation = -1;
		for (int i = 0; i <= lclUntilMax; i++) {
			if (lclSyncSettings.lstgCalIgnoreShifts.Get(i).equals(pSchichtname)) {
				lclListLocation = i;
				break;
			}
		}
		if (lclListLocation > -1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Sets every entry of the overtime shift setting to the same value. The entry count stays the
	 * same, and an empty setting stays empty.
	 */
	public String _isuberstundenall(boolean pIsUberstundenBool) throws Exception {
		List lclUberstunden = new List();
		String lclSetting = _getsetting("ÜberstundenSchicht");
		lclUberstunden = _converttolistsetting(lclSetting, _global._seperator);
		int lclMax = lclUberstunden.getSize() - 1;
		for (int i = 0; i <= lclMax; i++) {
			lclUberstunden.Set(i, pIsUberstundenBool);
		}
		lclSetting = _converttostring(lclUberstunden, _global._seperator);
		_savesetting("ÜberstundenSchicht", lclSetting);
		return "";
	}

	/**
	 * Decides whether a SQL command is recorded for web sync. It is always false when sync is
	 * switched off. Schema commands (ALTER, CREATE TABLE IF) and INSERT INTO are never synced, so
	 * only other commands such as UPDATE and DELETE pass. The prefix match is case-sensitive.
	 */
	public boolean _isupdatewebsyncsqlcommandok(String pSQLCommand) throws Exception {
		if (_dontsyncwebsync) {
			return false;
		} else {
			// The user class is only asked for its sync setting once it is initialized. Before
			// that, only the prefix checks apply.
			if (_global._tmpclsuser.IsInitialized()) {
				if (_global._getusercls(getActivityBA())._getsyncsettings().Aktiviert == false) {
					return false;
				}
			}
			if (pSQLCommand.startsWith("ALTER ")) {
				return false;
			} else if (pSQLCommand.startsWith("CREATE TABLE IF ")) {
				return false;
			} else if (pSQLCommand.startsWith("INSERT INTO ")) {
				return false;
			} else {
				return true;
			}
		}
	}

	/**
	 * The comparison ignores case. _isvollversteuert below is case-sensitive.
	 */
	public boolean _isurlaubschicht(String pName) throws Exception {
		boolean lclIsUrlaub = false;
		_struurlaub lclUrlaub = _global._geturlaubsetting(getActivityBA());
		int lclMax = lclUrlaub.NamenUrlaubsschichten.getSize() - 1;
		for (int i = 0; i <= lclMax; i++) {
			String lclSchicht = BA.ObjectToString(lclUrlaub.NamenUrlaubsschichten.Get(i));
			if (lclSchicht.toLowerCase().equals(pName.toLowerCase())) {
				lclIsUrlaub = true;
				break;
			}
		}
		return lclIsUrlaub;
	}

	public boolean _isvollversteuert(String pName) throws Exception {
		// An empty name is never treated as fully taxed, even if an empty entry is in the list.
		if (pName.equals("")) {
			return false;
		} else {
			List lclList = new List();
			lclList = _getlisteschichtenvollversteuert();
			int lclMax = lclList.getSize() - 1;
			for (int i = 0; i <= lclMax; i++) {
				String lclName = BA.ObjectToString(lclList.Get(i));
				if (lclName.equals(pName)) {
					return true;
				}
			}
			return false;
		}
	}

	public static class _struringtonefile {
		public boolean IsInitialized;
		public String Name;
		public String Pfad;
		public String Starttime;
		public String UniqueID;
		public String Duration;
		public boolean Fading;
		public String Volume;
		public String Endtime;

		public void Initialize() {
			IsInitialized = true;
			Name = "";
			Pfad = "";
			Starttime = "";
			Duration = "";
			Endtime = "";
			Fading = false;
			UniqueID = "";
			Volume = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _struspesenschichten {
		public boolean IsInitialized;
		public String Schichtname;
		public _strucspesenvorlage Vorlage;
		public String UniqueID;

		public void Initialize() {
			IsInitialized = true;
			Schichtname = "";
			Vorlage = new _strucspesenvorlage();
			UniqueID = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _strucspesenvorlage {
		public boolean IsInitialized;
		public String Name;
		public String Wert;
		public String Bild;
		public String UID;

		public void Initialize() {
			IsInitialized = true;
			Name = "";
			Wert = "";
			Bild = "";
			UID = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public List _loadallespesenvorlagen() throws Exception {
		List lclList = new List();
		// The entries are separated by "|" and their fields by "$". Field 3 is not read. A "0" in
		// field 4 means no ID yet, and a fresh ID is made but not saved. An entry with fewer than
		// 5 fields throws out of the method.
		lclList = Common.ArrayToList(Regex.Split("\\|", _getsetting("tmpfreenine")));
		List lclArray = new List();
		lclArray.Initialize();
		// An empty setting splits into one empty entry, so checking entry 0 detects "no
		// templates".
		if (lclList.Get(0).equals("") == false) {
			int lclMax = lclList.getSize() - 1;
			for (int i = 0; i <= lclMax; i++) {
				Object lclObject = (Object) (lclList.Get(i));
				_strucspesenvorlage lclStruc = new _strucspesenvorlage();
				lclStruc.Initialize();
				String[] lclCont = Regex.Split("\\$", BA.ObjectToString(lclObject));
				lclStruc.Name = lclCont[0];
				lclStruc.Wert = lclCont[1];
				lclStruc.Bild = lclCont[2];
				if (lclCont[4].equals("0"))
					lclStruc.UID = _getuniqueid();
				else
					lclStruc.UID = lclCont[4];
				lclArray.Add(lclStruc);
			}
		}
		return lclArray;
	}

	public static class _structerminvorlage {
		public boolean IsInitialized;
		public String Name;
		public String Notiz;
		public String Tag;
		public String Bild;
		public String DatumBis;
		public String Textfarbe;
		public String Hintergrundfarbe;
		public boolean AutomatischGeplant;
		public String Uhrzeit;
		public String UhrzeitBis;
		public String BlinkIntervall;
		public String UID;
		public String lngAlarm;
		public String Temp2;

		public void Initialize() {
			IsInitialized = true;
			Name = "";
			Notiz = "";
			Tag = "";
			Bild = "";
			DatumBis = "";
			Textfarbe = "";
			Hintergrundfarbe = "";
			AutomatischGeplant = false;
			Uhrzeit = "";
			UhrzeitBis = "";
			BlinkIntervall = "";
			UID = "";
			lngAlarm = "";
			Temp2 = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public List _loadalleterminvorlagen() throws Exception {
		List lclList = new List();
		lclList = Common.ArrayToList(Regex.Split("\\|", _getsetting("tmpfreeten")));
		List lclArray = new List();
		lclArray.Initialize();
		if (lclList.Get(0).equals("") == false) {
			int lclMax = lclList.getSize() - 1;
			for (int i = 0; i <= lclMax; i++) {
				try {
					String lclStr = BA.ObjectToString(lclList.Get(i));
					List lclTmpList = new List();
					// A doubled quote is turned back into a single quote before splitting on "$§".
					// An entry that fails to parse, for example one with fewer than 10 fields, is
					// logged and skipped without ending the loop.
					lclStr = lclStr.replace("''", "'"); // 2x ' wird '
					lclTmpList = Common.ArrayToList(Regex.Split("\\$§", lclStr));

					_structerminvorlage lclStruc = new _structerminvorlage();
					lclStruc.Initialize();
					lclStruc.Name = BA.ObjectToString(lclTmpList.Get(0));
					lclStruc.Notiz = BA.ObjectToString(lclTmpList.Get(1));
					lclStruc.Bild = BA.ObjectToString(lclTmpList.Get(2));
					lclStruc.DatumBis = BA.ObjectToString(lclTmpList.Get(3));
					lclStruc.Textfarbe = BA.ObjectToString(lclTmpList.Get(4));
					lclStruc.Hintergrundfarbe = BA.ObjectToString(lclTmpList.Get(5));
					lclStruc.AutomatischGeplant = BA.ObjectToBoolean(lclTmpList.Get(6));
					lclStruc.Uhrzeit = BA.ObjectToString(lclTmpList.Get(7));
					lclStruc.BlinkIntervall = BA.ObjectToString(lclTmpList.Get(8));
					lclStruc.Temp2 = BA.ObjectToString(lclTmpList.Get(9));

					lclArray.Add(lclStruc);
				} catch (Exception e57) {
					ba.setLastException(e57);

					Common.LogImpl("813107227", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
				}
			}
		}
		return lclArray;
	}

	public List _loadringtonetypes() throws Exception {
		String lclRingtones = _getsetting("tmpfreefourteen");
		lclRingtones = lclRingtones.replace("\u2555", "");
		List lclList = new List();
		lclList = Common.ArrayToList(Regex.Split("\\|", lclRingtones));
		List lclArray = new List();
		lclArray.Initialize();
		// An empty setting gives no ringtones. Split would otherwise yield one empty entry.
		if (lclRingtones.equals("") == false) {
			int lclMax = lclList.getSize() - 1;
			for (int i = 0; i <= lclMax; i++) {
				Object lclObject = (Object) (lclList.Get(i));
				List lclTempList = new List();
				lclTempList = Common.ArrayToList(Regex.Split("\\$", BA.ObjectToString(lclObject)));
				_struringtonefile lclStruc = new _struringtonefile();
				lclStruc.Initialize();
				lclStruc.Name = BA.ObjectToString(lclTempList.Get(0));
				lclStruc.Pfad = BA.ObjectToString(lclTempList.Get(1));
				lclStruc.Starttime = BA.ObjectToString(lclTempList.Get(2));
				lclStruc.Endtime = BA.ObjectToString(lclTempList.Get(3));
				lclStruc.Duration = BA.ObjectToString(lclTempList.Get(4));
				lclStruc.Fading = BA.ObjectToBoolean(lclTempList.Get(5));
				lclStruc.Volume = BA.ObjectToString(lclTempList.Get(6));
				// An entry has 7 or 8 "$" fields. With 7 fields, a new ID is made on each load and
				// is not stored here, so it differs from call to call until the list is saved.
				if (lclTempList.getSize() == 7) {
					lclStruc.UniqueID = _getuniqueid();
				} else {
					lclStruc.UniqueID = BA.ObjectToString(lclTempList.Get(7));
				}
				lclArray.Add(lclStruc);
			}
		}
		return lclArray;
	}

	public List _loadspesenschichten() throws Exception {
		List lclList = new List();
		lclList = Common.ArrayToList(Regex.Split("\\|", _getsetting("tmpfreetwentytwo")));
		List lclTemp = new List();
		boolean lclIsSave = false;
		if (lclList.Get(0).equals("") == false) {
			int lclMax = lclList.getSize() - 1;
			for (int i = 0; i <= lclMax; i++) {
				String lclString = BA.ObjectToString(lclList.Get(i));
				String[] lclContent = Regex.Split("\\$", lclString);

				_struspesenschichten lclStruc = new _struspesenschichten();
				lclStruc.Initialize();
				lclStruc.Schichtname = lclContent[0];
				lclStruc.Vorlage = _getspesenitem(lclContent[1]);
				// Old entries have only name and template. They get a new ID, and the whole list
				// is saved once after the loop so the IDs stay stable. The result stays
				// uninitialized when the setting is empty.
				if (lclContent.length == 2) {
					// Benötigt neue UniqueID
					lclStruc.UniqueID = _getuniqueid();
					lclIsSave = true;
				} else {
					lclStruc.UniqueID = lclContent[2];
				}
				if (lclTemp.IsInitialized() == false)
					lclTemp.Initialize();
				lclTemp.Add(lclStruc);
			}
			if (lclIsSave) {
				_savespesenschichten(lclTemp);
			}
		}
		return lclTemp;
	}

	/**
	 * Flags every row of both user tables as changed, so a full web sync follows.
	 */
	public String _markallforwebsync() throws Exception {
		String lclSQL = "UPDATE " + _tablesettings + " SET changed='x'";
		_mysql.ExecNonQuery(lclSQL);
		lclSQL = "UPDATE " + _tabledata + " SET changed='x'";
		_mysql.ExecNonQuery(lclSQL);
		return "";
	}

	public String _opendatabase(velveto.VerdienstplanerTrail.clsuser pUser, String pUser_Now) throws Exception {
		_global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Aufgerufen " + pUser_Now);
		try {
			// Sync is switched off for the whole instance when the user's sync is off.
			// _isupdatewebsyncsqlcommandok then refuses every command. Nothing here switches the
			// flag back on.
			if (pUser._getsyncsettings().Aktiviert == false) {
				_dontsyncwebsync = true;
			}
			if (_global._tmpclsuser.IsInitialized() == false) {
				_global._tmpclsuser._initialize(ba);
			}
		} catch (Exception e24) {
			ba.setLastException(e24);
			_global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Fehler usercls = "
					+ Common.LastException(getActivityBA()).getMessage());
			Common.LogImpl("89371656", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
		}
		// An empty user name means the current standard user.
		if (pUser_Now.equals("")) {
			_global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Standarduser abrufen");
			pUser_Now = pUser._getuser_actuser().Username;
			_global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Standarduser abrufen = " + pUser_Now);
		}
		String lclTableName = pUser._user_aftername(pUser_Now).TableName;
		_global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Benutzer geladen");
		_tabledata = "tabData_" + lclTableName;
		_tablesettings = "tabSettings_" + lclTableName;
		// User_aftername yields a null TableName for an unknown user, which makes the name
		// "tabData_null"; the method then reopens with the first listed user and makes that user
		// the standard user. With no users at all it only logs and carries on with the "null"
		// tables.
		if (_tabledata.equals("tabData_null")) {
			List lclUsers = new List();
			lclUsers = pUser._getuser_list();
			if (lclUsers.getSize() > 0) {
				// This recursive call does the whole open, reset and update run for the first
				// user. The return right after it keeps the outer call from overwriting the tables
				// and cache that were just set up.
				_opendatabase(pUser, BA.ObjectToString(lclUsers.Get(0)));
				pUser._setstandarduser(BA.ObjectToString(lclUsers.Get(0)));
				return "";
			} else {
				_global._addtolog(getActivityBA(),
						"clsSQL_OpenDatabase : Keine Benutzer verfügbar nach Fehler. Size : " + BA.NumberToString(lclUsers.getSize()));
				Common.LogImpl("89371688", "clsSQL_OpenDatabase : Keine Benutzer verfügbar nach Fehler. Size : " + BA.NumberToString(lclUsers.getSize()), 0);
			}
		}
		_mysql = pUser._mysql;
		_global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : mySQL initialisiert");
		// Testen, ob die DB-Befehle so klappen
		try {
			// The two SELECTs only check that both per-user tables exist. If either one fails, the
			// rescue program is started instead of letting later queries throw.
			_mysql.ExecQuery("SELECT * FROM " + _tabledata);
			_mysql.ExecQuery("SELECT * FROM " + _tablesettings);
			_global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Testaufruf erfolgreich");
		} catch (Exception e72) {
			ba.setLastException(e72);
			// Tabelle nicht gefunden --> Rettungsprogramm
			Common.LogImpl("89371706", "Tabelle nicht gefunden", 0);
			_global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Testaufruf NICHT erfolgreich");
			_global._createrettungsprogramm(getActivityBA());
			_global._addtolog(getActivityBA(), "clsSQL_getColors : Rettungsprogramm gestartet");
		}
		// Alle Einstellungen leeren, damit diese ordentlich zurückgesetzt werden
		_myappsettings = new _struappsettings();
		_myshowsettings = new _strushowsettings();
		_myweckersettings = new _struweckersettings();
		_mycalcsettings = new _strucalcsettings();
		_myschichtzeiten = new List();
		_myschichtnamenclear = new List();
		_mysteuerzuschlag = new List();
		_myzeitkonto = new _struzeitkonto();
		_mytermine = new List();
		_myterminemonthyear = "";
		_mylstspalten = new List();
		_myvollversteuert = new List();
		_myuberstunden = new _struueberstunden();
		_mytempurlaubstage = new List();
		_fastload = false;
		_lstfastload = new List();
		_lstfastloadval = new List();
		// Sicherstellen, dass die Updates vorher auch gelaufen sind
		_updatedbv1();
		_global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Updates durchgeführt");
		try { // nachdem die Updates gelaufen sind
			_showupdatetext();
		} catch (Exception e93) {
			ba.setLastException(e93);
			_global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : ShowUpdateText nicht erfolgreich = "
					+ Common.LastException(getActivityBA()).getMessage());
			Common.LogImpl("89371745", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
		}
		_writelog("Open Database");
		return "";
	}

	public String _recreatealarms() throws Exception {
		// Klingeltonnamen der Alarme über _findringtone neu zuordnen
		if (_getsetting("tmpfreefourteen").startsWith("\u2555") == false) {
			clsalarm lclAlarm = new clsalarm();
			lclAlarm._initialize(ba);
			List lclAlarms = new List();
			lclAlarms = lclAlarm._getallalarms();
			List lclRingtones = new List();
			lclRingtones = _loadringtonetypes();
			int lclMax = lclAlarms.getSize() - 1;
			for (int i = 0; i <= lclMax; i++) {
				clsschichtwecker._strualarm lclStrucAlarm = (clsschichtwecker._strualarm) lclAlarms.Get(i);
				List lclNames = new List();
				// An alarm may hold several ringtone names separated by ";". Each one is replaced
				// by the match from _findringtone, and a name with no match (empty result) is kept
				// as it was.
				lclNames = Common.ArrayToList(Regex.Split(";", lclStrucAlarm.RingtoneName));
				int lclMaxNames = lclNames.getSize() - 1;
				for (int x = 0; x <= lclMaxNames; x++) {
					String lclFound = _findringtone(BA.ObjectToString(lclNames.Get(x)), lclRingtones);
					if (lclFound.equals("") == false) {
						lclNames.Set(x, lclFound);
					}
				}
				lclStrucAlarm.RingtoneName = _converttostring(lclNames, ";");
				lclAlarms.Set(i, lclStrucAlarm);
			}
			_saveringtonetypes(lclRingtones);
			lclAlarm._saveallalarms(lclAlarms);
		}
		return "";
	}

	/**
	 * Returns the distinct names in first-seen order, comparing case-sensitively. A null or
	 * uninitialized input gives an empty list. Note that when the count changed, the vacation
	 * settings' shift names are overwritten with this result, whatever list was passed in.
	 */
	public List _removeduplicated(List pList) throws Exception {
		List lclResult = new List();
		lclResult.Initialize();
		if (pList == null) {
			pList = new List();
			pList.Initialize();
		} else {
			if (pList.IsInitialized() == false) {
				pList.Initialize();
			} else {
				try {
					int lclMax = pList.getSize() - 1;
					for (int i = 0; i <= lclMax; i++) {
						String lclName = BA.ObjectToString(pList.Get(i));
						boolean lclFound = false;
						int lclMaxResult = lclResult.getSize() - 1;
						for (int x = 0; x <= lclMaxResult; x++) {
							if (lclResult.Get(x).equals(lclName)) {
								lclFound = true;
							}
						}
						if (lclFound == false) {
							lclResult.Add(lclName);
						}
					}
					// Bereinigte Liste auch in den Urlaubseinstellungen speichern
					_struurlaub lclUrlaub = _global._geturlaubsetting(getActivityBA());
					if (lclUrlaub.NamenUrlaubsschichten.getSize() != lclResult.getSize()) {
						lclUrlaub.NamenUrlaubsschichten = lclResult;
						_global._seturlaubsetting(getActivityBA(), lclUrlaub);
					}
					pList = lclResult;
				} catch (Exception e) {
					ba.setLastException(e);
					Common.LogImpl("814483491", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
				}
			}
		}
		return pList;
	}

	/**
	 * Removes only the first exact match. The names are saved only when something was removed.
	 */
	public String _removehidename(String pName) throws Exception {
		if (pName.equals("") == false) {
			List lclList = new List();
			lclList = _gethidenames();
			int lclMax = lclList.getSize() - 1;
			int lclIndex = -1;
			for (int i = 0; i <= lclMax; i++) {
				if (lclList.Get(i).equals(pName)) {
					lclIndex = i;
					break;
				}
			}
			if (lclIndex > -1) {
				lclList.RemoveAt(lclIndex);
				_sethidenames(lclList);
			}
			return "";
		}
		return "";
	}

}
