/*
 * Synchronises the app's per-user month records and settings with a web sync server, talking to it
 * only through clswebsync_webserver clients that raise their answers back to this instance under
 * the "myWeb" or "myWeb1" prefix. Export (BuildExportData) gathers, for each local user, the month
 * rows and settings marked changed, or all of them on a full sync, into a _syncstruct tree, sends
 * it and clears the changed markers when the server's answer allows. Import (ReceiveData) fetches
 * the account record and the data newer than the stored lastAcc, reconciles the user list through
 * CheckUsers and writes months and settings into each user's database. SyncData runs export then
 * import, and results reach the owner module through _callreturn. _initialize must run first
 * because it sets the owner, the access record and _strempty.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Subs that must wait for a server answer are thin starters for the ResumableSub_ classes at the
 * end, which keep their locals in fields so they can stop at a WaitFor and continue when the
 * awaited event arrives.
 */
public class clswebsync_synchserver extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Shared by all instances: filled from the class's methods by the first instance's
	 * innerInitialize and passed to every later BA.
	 */
	private static HashMap<String, Method> htSubs;
	/**
	 * Root of a sync message in both directions: BuildExportData fills ListOfUsers with one
	 * _syncstructusers per exported user, and the import methods read the same shape from the
	 * server.
	 */
	public static class _syncstruct{
public boolean IsInitialized;
public List ListOfUsers;
public void Initialize() {
IsInitialized = true;
ListOfUsers = new List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * ListOfColumns and ListOfValues are parallel: entry i of one belongs to entry i of the other, so
 * both must grow together.
 */
public static class _syncstructsettings{
public boolean IsInitialized;
public List ListOfColumns;
public List ListOfValues;
public void Initialize() {
IsInitialized = true;
ListOfColumns = new List();
ListOfValues = new List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One user's share of a sync message. LastTimeStamp is read only from the first user of an import
 * and passed to CheckUsers, which stores it as lastAcc.
 */
public static class _syncstructusers{
public boolean IsInitialized;
public String UID;
public String Username;
public clswebsync_synchserver._syncstructsettings Settings;
public long LastTimeStamp;
public List ListOfData;
public void Initialize() {
IsInitialized = true;
UID = "";
Username = "";
Settings = new clswebsync_synchserver._syncstructsettings();
LastTimeStamp = 0L;
ListOfData = new List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One month row: Monat and Jahr locate the row, and a Monat of 0 makes _receiveddatafromserver
 * skip the entry. The column and value lists are parallel, as in _syncstructsettings.
 */
public static class _syncstructdata{
public boolean IsInitialized;
public int Jahr;
public int Monat;
public List ListOfColumns;
public List ListOfValues;
public void Initialize() {
IsInitialized = true;
Jahr = 0;
Monat = 0;
ListOfColumns = new List();
ListOfValues = new List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public Common __c = null;
/**
 * Name prefix of the subs raised on _mymod; set by _initialize from its eventName argument.
 */
public String _myfunc = "";
public Object _mymod = null;
/**
 * Name of a file in the internal directory that _myweb_no_access deletes when the server answers
 * with code -2.
 */
public String _const_lokal_id_file = "";
/**
 * Current account record whose UID and pw sign in every web client created here.
 * _setnewconnection, CreateNewUser and TestConnectionAfterLogin replace it; _initialize and
 * _connect fill it from the stored settings.
 */
public clswebsync_webserver._webuser _mylokalaccess = null;
/**
 * Set at the start of TestConnectionAfterLogin and cleared once the credentials are stored, so it
 * is true only while that test runs.
 */
public boolean _testforconnection = false;
/**
 * One client reused by every connection test; TestConnectionAfterLogin initializes it again each
 * time and points its _clsreturn back to this instance.
 */
public clswebsync_webserver _testconnectionafterlogin_client = null;
/**
 * Text of a month with no shifts: 31 copies of the same two-interval pattern joined by "|", built
 * in _initialize. Export turns a value equal to it into "xx" and import turns "xx" back, so both
 * directions depend on _initialize having run.
 */
public String _strempty = "";
public b4a.example.iimage _iimage = null;
/**
 * The code reaches the user list, the global database, logging and translations through _global,
 * passing getActivityBA().
 */
public velveto.VerdienstplanerTrail.main _main = null;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.oupdatelog _oupdatelog = null;
public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
public velveto.VerdienstplanerTrail.mcontrols _mcontrols = null;
public velveto.VerdienstplanerTrail.mnumain _mnumain = null;
public velveto.VerdienstplanerTrail.mnuschichten _mnuschichten = null;
public velveto.VerdienstplanerTrail.modafterevent _modafterevent = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
public velveto.VerdienstplanerTrail.modwidget _modwidget = null;
public velveto.VerdienstplanerTrail.ocolor _ocolor = null;
public velveto.VerdienstplanerTrail.odayedit _odayedit = null;
public velveto.VerdienstplanerTrail.odayrulesedit _odayrulesedit = null;
public velveto.VerdienstplanerTrail.odayrulesoverview _odayrulesoverview = null;
public velveto.VerdienstplanerTrail.ofailure _ofailure = null;
public velveto.VerdienstplanerTrail.ofeiertage _ofeiertage = null;
public velveto.VerdienstplanerTrail.ofeiertageedit _ofeiertageedit = null;
public velveto.VerdienstplanerTrail.ofinanzeinstellungen _ofinanzeinstellungen = null;
public velveto.VerdienstplanerTrail.ohelp _ohelp = null;
public velveto.VerdienstplanerTrail.ointerval _ointerval = null;
public velveto.VerdienstplanerTrail.okumulative _okumulative = null;
public velveto.VerdienstplanerTrail.olayoutedit _olayoutedit = null;
public velveto.VerdienstplanerTrail.omusicchoose _omusicchoose = null;
public velveto.VerdienstplanerTrail.opdfexport _opdfexport = null;
public velveto.VerdienstplanerTrail.oprovision _oprovision = null;
public velveto.VerdienstplanerTrail.oresults _oresults = null;
public velveto.VerdienstplanerTrail.oschichtedit _oschichtedit = null;
public velveto.VerdienstplanerTrail.oschichtzuschlag _oschichtzuschlag = null;
public velveto.VerdienstplanerTrail.osonderzahlungen _osonderzahlungen = null;
public velveto.VerdienstplanerTrail.ospesen _ospesen = null;
public velveto.VerdienstplanerTrail.ospesenvorlage _ospesenvorlage = null;
public velveto.VerdienstplanerTrail.ospeziellesachen _ospeziellesachen = null;
public velveto.VerdienstplanerTrail.ostatistik _ostatistik = null;
public velveto.VerdienstplanerTrail.osupport _osupport = null;
public velveto.VerdienstplanerTrail.osynchronisation _osynchronisation = null;
public velveto.VerdienstplanerTrail.ouberstunden _ouberstunden = null;
public velveto.VerdienstplanerTrail.ourlaubstage _ourlaubstage = null;
public velveto.VerdienstplanerTrail.owizard _owizard = null;
public velveto.VerdienstplanerTrail.oxinfo _oxinfo = null;
public velveto.VerdienstplanerTrail.oxtraschichtedit _oxtraschichtedit = null;
public velveto.VerdienstplanerTrail.oxtraschichtzuschlaegeubersicht _oxtraschichtzuschlaegeubersicht = null;
public velveto.VerdienstplanerTrail.oxtrasetting _oxtrasetting = null;
public velveto.VerdienstplanerTrail.oxubersicht _oxubersicht = null;
public velveto.VerdienstplanerTrail.ozeitkonto _ozeitkonto = null;
public velveto.VerdienstplanerTrail.starter _starter = null;
public velveto.VerdienstplanerTrail.svcbackground _svcbackground = null;
public velveto.VerdienstplanerTrail.svcgcal _svcgcal = null;
public velveto.VerdienstplanerTrail.svcschichtwecker _svcschichtwecker = null;
public velveto.VerdienstplanerTrail.svcshowchangelog _svcshowchangelog = null;
public velveto.VerdienstplanerTrail.svcwebsync _svcwebsync = null;
public velveto.VerdienstplanerTrail.uihelper _uihelper = null;
public velveto.VerdienstplanerTrail.uusers _uusers = null;
public velveto.VerdienstplanerTrail.uusersetting _uusersetting = null;
public velveto.VerdienstplanerTrail.widgetservice _widgetservice = null;
public velveto.VerdienstplanerTrail.widgetservice1 _widgetservice1 = null;
public velveto.VerdienstplanerTrail.wringtoneedit _wringtoneedit = null;
public velveto.VerdienstplanerTrail.wringtoneoverview _wringtoneoverview = null;
public velveto.VerdienstplanerTrail.wscreenwecker _wscreenwecker = null;
public velveto.VerdienstplanerTrail.wweckeroverview _wweckeroverview = null;
public velveto.VerdienstplanerTrail.wweckersettings _wweckersettings = null;
public velveto.VerdienstplanerTrail.wweckervorlage _wweckervorlage = null;
public velveto.VerdienstplanerTrail.xbackup _xbackup = null;
public velveto.VerdienstplanerTrail.xhelp _xhelp = null;
public velveto.VerdienstplanerTrail.xnumberdialog _xnumberdialog = null;
public velveto.VerdienstplanerTrail.xshiftstart _xshiftstart = null;
public velveto.VerdienstplanerTrail.xtagesansicht _xtagesansicht = null;
public velveto.VerdienstplanerTrail.httputils2service _httputils2service = null;

	/**
	 * Creates this instance's BA only on the first call, and fills the shared htSubs only if no
	 * instance has done so yet. Class_globals then runs on every call and resets the fields it
	 * assigns.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "velveto.VerdienstplanerTrail.clswebsync_synchserver");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		// In shell mode the sub is called by reflection on this class; otherwise it is raised as
		// the "class_globals" event through the BA.
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", clswebsync_synchserver.class).invoke(this, new Object[]{null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	/**
	 * Returns as soon as BuildExportData reaches its first WaitFor; the rest of the export runs
	 * later, when the server's answer event arrives.
	 */
	public void _buildexportdata() throws Exception {
		new ResumableSub_BuildExportData(this).resume(ba, null);
	}

	/**
	 * The string raised with this event reaches the waiting BuildExportData as result[0]; the
	 * method itself does nothing.
	 */
	public void _myweb_return_timestamp(String result) throws Exception {
	}

	/**
	 * Builds the target name from _myfunc, an underscore and the suffix: with _myfunc "Sync" and
	 * suffix "Failure" it calls Sync_Failure on _mymod with the value. Nothing is called if _mymod
	 * has no such sub. A null value selects the call without an argument, so IsConnected and
	 * NoAccessData are raised with no parameters.
	 */
	public String _callreturn(String eventSuffix, Object value) throws Exception {
		if (__c.SubExists(ba, _mymod, _myfunc + "_" + eventSuffix)) {
			if (value == null) {
				__c.CallSubNew(ba, _mymod, _myfunc + "_" + eventSuffix);
			} else {
				__c.CallSubNew2(ba, _mymod, _myfunc + "_" + eventSuffix, value);
			}
		}
		return "";
	}

	/**
	 * Returns at once with an empty string; BuildExportData calls it on each of its exit paths.
	 */
	public String _callreturntaskcompleted() throws Exception {
		return "";
	}

	/**
	 * Starts CheckUsers with the server's user names, the timestamp to store as lastAcc and the
	 * standard user name; returns when that sub first waits.
	 */
	public void _checkusers(List listOfUsers, long timestamp, String standardUser) throws Exception {
		new ResumableSub_CheckUsers(this, listOfUsers, timestamp, standardUser).resume(ba, null);
	}

	/**
	 * Event target that CheckUsers waits for; UpdateLocalUserToServer raises it when it finishes,
	 * whether or not the upload worked.
	 */
	public void _task_completed() throws Exception {
	}

	/**
	 * Defaults restored by every innerInitialize: an empty prefix, a placeholder owner object, a
	 * new blank access record and a new, not yet initialized test client. _strempty is emptied
	 * here, so _initialize builds it again from nothing.
	 */
	public String _class_globals() throws Exception {
		_myfunc = "";
		_mymod = new Object();
		_const_lokal_id_file = "Accessdata.ttt";
		_mylokalaccess = new clswebsync_webserver._webuser();
		_testforconnection = false;
		_testconnectionafterlogin_client = new clswebsync_webserver();
		_strempty = "";
		return "";
	}

	/**
	 * Reloads the access record from the stored sync settings and tests it with askWhereIsActual
	 * false, so the users are not marked logged in afterwards.
	 */
	public String _connect() throws Exception {
		_mylokalaccess = _getconnectdata();
		_testconnectionafterlogin(false);
		return "";
	}

	/**
	 * Replaces each of the six German umlaut letters with its two-letter form, e.g. "Überstunden"
	 * becomes "Ueberstunden"; other letters, including ß, are kept. Applied to setting names
	 * before export.
	 */
	public String _convertumlaute(String text) throws Exception {
		return text.replace("\u00dc", "Ue").replace("\u00fc", "ue").replace("\u00c4", "Ae").replace("\u00e4", "ae")
				.replace("\u00d6", "Oe").replace("\u00f6", "oe");
	}

	/**
	 * Maps the two-letter forms back to umlauts. This also changes any name that contains "ue",
	 * "ae" or "oe" as normal letters, e.g. "Queue" becomes "Qüü", so _receivedsettingsfromserver
	 * passes only names that no local option has as they are. The second set of replaces finds
	 * nothing left to change after the first.
	 */
	public String _convertumlauteback(String text) throws Exception {
		return text.replace("\\\u045f", "").replace("Ue", "\u00dc").replace("ue", "\u00fc").replace("Ae", "\u00c4")
				.replace("ae", "\u00e4").replace("Oe", "\u00d6").replace("oe", "\u00f6").replace("Ue", "\u00dc")
				.replace("ue", "\u00fc").replace("Ae", "\u00c4").replace("ae", "\u00e4").replace("Oe", "\u00d6")
				.replace("oe", "\u00f6");
	}

	/**
	 * Starts CreateNewUser; returns when that sub waits for the server's myweb_user_created
	 * answer.
	 */
	public void _createnewuser(clswebsync_webserver._webuser user) throws Exception {
		new ResumableSub_CreateNewUser(this, user).resume(ba, null);
	}

	/**
	 * The record raised here is what CreateNewUser reads as result[0] after its wait.
	 */
	public void _myweb_user_created(clswebsync_webserver._webuser user) throws Exception {
	}

	/**
	 * Starts DeleteUser; the outcome is shown to the user in a message box, not returned.
	 */
	public void _deleteuser() throws Exception {
		new ResumableSub_DeleteUser(this).resume(ba, null);
	}

	/**
	 * The boolean raised here is what DeleteUser reads after its wait.
	 */
	public void _myweb_userdeleted(boolean deleted) throws Exception {
	}

	/**
	 * Fills a fresh, initialized record with UID, pw, eMail and DeviceName from the stored sync
	 * settings; all other fields keep their Initialize defaults.
	 */
	public clswebsync_webserver._webuser _getconnectdata() throws Exception {
		clswebsync_webserver._webuser user = new clswebsync_webserver._webuser();
		user.Initialize();
		clsuser._struwebsyncsettings syncSettings = _global._getusercls(getActivityBA())._getsyncsettings();
		user.UID = syncSettings.UID;
		user.pw = syncSettings.pw;
		user.eMail = syncSettings.eMail;
		user.DeviceName = syncSettings.DeviceName;
		return user;
	}

	/**
	 * For every month key from _getmonth, in the same order, reads the month's row and copies six
	 * fixed columns into a _syncstructdata. Each month costs one query; with no matching months
	 * the result is an empty, initialized list.
	 */
	public List _getdatabasemonthdata(clssql database, boolean fullSync) throws Exception {
		List result = new List();
		result.Initialize();
		List columns = __c.ArrayToList(Regex.Split("\\|",
				"Stunden|Info|Monatinfo|Wecker|CalcResults|Tagespauschale"));
		List months = _getmonth(database, fullSync);
		int monthCount = months.getSize();
		for (int i = 0; i < monthCount; i++) {
			String monthKey = BA.ObjectToString(months.Get(i));
			_syncstructdata monthData = new _syncstructdata();
			monthData.Initialize();
			monthData.ListOfColumns.Initialize();
			monthData.ListOfValues.Initialize();
			String[] parts = Regex.Split("\\|", monthKey);
			// parts[0] is the month and parts[1] the year, as _getmonth writes "month|year"; both
			// are numbers, so they go into the query unquoted.
			String query = "SELECT * FROM " + database._tabledata + " WHERE Monat=" + parts[0] + " AND Jahr=" + parts[1];
			SQL.CursorWrapper cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
					database._mysql.ExecQuery(query));
			// Only the first row is read. _getmonth found the month in the same table, so a row
			// exists unless the table changes in between.
			cursor.setPosition(0);
			int columnCount = columns.getSize();
			for (int j = 0; j < columnCount; j++) {
				String column = BA.ObjectToString(columns.Get(j));
				String value;
				// A NULL column and the literal text "null" are both sent as an empty string.
				if (cursor.GetString(column) == null) {
					value = "";
				} else {
					value = cursor.GetString(column);
					// an empty month is sent as the short marker "xx"
					if (value.equals(_strempty)) {
						value = "xx";
					}
					if (value.equals("null")) {
						value = "";
					}
				}
				monthData.ListOfColumns.Add(column);
				monthData.ListOfValues.Add(value);
			}
			// Parsed through double, so a key part like "5.0" still yields 5.
			monthData.Jahr = (int) Double.parseDouble(parts[1]);
			monthData.Monat = (int) Double.parseDouble(parts[0]);
			result.Add(monthData);
			// Each month's cursor is closed before the next query.
			cursor.Close();
		}
		_global._writelogwebsync(getActivityBA(),
				"getDatabaseMonthData ::: Monate gespeichert=" + BA.NumberToString(result.getSize()));
		return result;
	}

	/**
	 * Reads every row, or only rows whose changed column is 'x' when fullSync is false, and
	 * returns "month|year" strings ordered by year*12+month. Example: Jahr 100 and Monat 3 give
	 * the sort key "1203|100|3", which becomes "3|100". Rows with -1 for year or month are left
	 * out. A row whose Jahr or Monat cannot be parsed is logged and skipped without stopping the
	 * scan.
	 */
	public List _getmonth(clssql database, boolean fullSync) throws Exception {
		String query = "SELECT * FROM " + database._tabledata;
		List sortKeys = new List();
		sortKeys.Initialize();
		List result = new List();
		result.Initialize();
		if (!fullSync) {
			query = query + " WHERE changed='x'";
		}
		SQL.CursorWrapper cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
				database._mysql.ExecQuery(query));
		// getRowCount()-1 is an inclusive bound; with no rows the loop does not run and the result
		// is empty.
		int lastRow = cursor.getRowCount() - 1;
		for (int i = 0; i <= lastRow; i++) {
			try {
				cursor.setPosition(i);
				int year = (int) Double.parseDouble(cursor.GetString("Jahr"));
				int month = (int) Double.parseDouble(cursor.GetString("Monat"));
				if (year != -1 && month != -1) {
					// the leading key (year * 12 + month) is used to sort the months by date
					sortKeys.Add(BA.NumberToString(year * 12 + month) + "|" + BA.NumberToString(year) + "|" + BA.NumberToString(month));
				}
			} catch (Exception e) {
				ba.setLastException(e);
				__c.LogImpl("8123076630", "GetMonth : " + BA.ObjectToString(__c.LastException(getActivityBA())), 0);
			}
		}
		cursor.Close();
		// Sort(true) orders the keys ascending as text, so the order matches the numeric order
		// only while all keys have the same number of digits.
		sortKeys.Sort(true);
		int keyCount = sortKeys.getSize();
		// parts[2] is the month and parts[1] the year; two rows for the same month and year give
		// two equal entries.
		for (int i = 0; i < keyCount; i++) {
			String[] parts = Regex.Split("\\|", BA.ObjectToString(sortKeys.Get(i)));
			result.Add(parts[2] + "|" + parts[1]);
		}
		return result;
	}

	/**
	 * Collects the Option/Value pairs of the settings table, only changed ones unless fullSync.
	 * The table name comes from the global database object, while the query runs on the passed
	 * database's connection.
	 */
	public _syncstructsettings _getsettingdata(clssql database, boolean fullSync) throws Exception {
		String query = "SELECT * FROM " + _global._mysql(getActivityBA())._tablesettings;
		_syncstructsettings settings = new _syncstructsettings();
		settings.Initialize();
		settings.ListOfColumns.Initialize();
		settings.ListOfValues.Initialize();
		List values = new List();
		values.Initialize();
		if (!fullSync) {
			query = query + " WHERE changed='x'";
		}
		SQL.CursorWrapper cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
				database._mysql.ExecQuery(query));
		cursor.setPosition(0);
		int lastRow = cursor.getRowCount() - 1;
		for (int i = 0; i <= lastRow; i++) {
			cursor.setPosition(i);
			String value = cursor.GetString("Value");
			// Only the option name is converted with _convertumlaute; the value is sent as stored.
			String option = _convertumlaute(cursor.GetString("Option"));
			// A setting with an empty value is not exported, so neither its name nor its value is
			// sent.
			if (!value.equals("")) {
				settings.ListOfColumns.Add(option);
				settings.ListOfValues.Add(value);
				values.Add(value);
			}
		}
		cursor.Close();
		_global._writelogwebsync(getActivityBA(),
				"getSettingData ::: Settings gespeichert="
				+ BA.NumberToString(settings.ListOfColumns.getSize()));
		return settings;
	}

	/**
	 * Refreshes only DeviceName from the stored settings and returns the _mylokalaccess object
	 * itself, so a caller that changes the result changes the shared record.
	 */
	public clswebsync_webserver._webuser _getuser() throws Exception {
		clswebsync_webserver._webuser connectData = _getconnectdata();
		_mylokalaccess.DeviceName = connectData.DeviceName;
		return _mylokalaccess;
	}

	/**
	 * innerInitialize must come first because it resets the fields that the following lines then
	 * set.
	 */
	public String _initialize(BA ba, Object module, String eventName) throws Exception {
		innerInitialize(ba);
		_mylokalaccess = _getconnectdata();
		_mymod = module;
		_myfunc = eventName;
		// empty shift pattern for each of the 31 possible days of a month
		for (int i = 1; i <= 31; i++) {
			// The first pass sets the pattern and each later pass appends "|" and another copy,
			// giving 31 entries separated by 30 bars.
			if (_strempty.equals("")) {
				_strempty = "00:00-00:00$00:00-00:00";
			} else {
				_strempty = _strempty + "|00:00-00:00$00:00-00:00";
			}
		}
		// The record is always initialized, so an empty stored UID or password also raises
		// NoAccessData.
		if (!_mylokalaccess.IsInitialized || "".equals(_mylokalaccess.UID) || "".equals(_mylokalaccess.pw)) {
			// Raised synchronously, so the owner receives NoAccessData before _initialize returns.
			_callreturn("NoAccessData", __c.Null);
		}
		return "";
	}

	/**
	 * Case-insensitive linear search; lower-casing uses the default locale. An empty list gives
	 * false.
	 */
	public boolean _isinlist(String name, List list) throws Exception {
		int size = list.getSize();
		for (int i = 0; i < size; i++) {
			String entry = BA.ObjectToString(list.Get(i));
			if (name.toLowerCase().equals(entry.toLowerCase())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Clears the stored account and disables sync. lastAcc and lastAccMonth are set to "0", so a
	 * later import asks the server for data from timestamp 0.
	 */
	public String _logout() throws Exception {
		clsuser users = _global._getusercls(getActivityBA());
		clsuser._struwebsyncsettings syncSettings = users._getsyncsettings();
		syncSettings.Aktiviert = false;
		syncSettings.DeviceName = "";
		syncSettings.eMail = "";
		syncSettings.lastAcc = BA.NumberToString(0);
		syncSettings.lastAccMonth = BA.NumberToString(0);
		syncSettings.pw = "";
		syncSettings.UID = "";
		users._setsyncsettings(syncSettings);
		return "";
	}

	/**
	 * Handles the server's refusal: hides any progress dialog and logs the code. Only code "-2"
	 * deletes the local access file, if present, and clears the stored password and the active
	 * flag. Every code clears ohelp._wascreated and is passed to the owner as Failure.
	 */
	public String _myweb_no_access(String code) throws Exception {
		__c.ProgressDialogHide();
		_global._writelogwebsync(getActivityBA(), "NoAccess : " + code);
		// The code arrives as text, so -2 is compared as the string that BA.NumberToString(-2)
		// gives.
		if (File.Exists(File.getDirInternal(), _const_lokal_id_file) && code.equals(BA.NumberToString(-2))) {
			File.Delete(File.getDirInternal(), _const_lokal_id_file);
		}
		if (code.equals(BA.NumberToString(-2))) {
			clsuser users = _global._getusercls(getActivityBA());
			clsuser._struwebsyncsettings syncSettings = users._getsyncsettings();
			syncSettings.Aktiviert = false;
			syncSettings.pw = "";
			users._setsyncsettings(syncSettings);
		}
		ohelp._wascreated = false;
		_callreturn("Failure", code);
		return "";
	}

	/**
	 * Exact string match against "month|year": month 5 and year 30 look for "5|30". An entry in
	 * another format, such as with leading zeros, does not match.
	 */
	public boolean _proofmonthforexists(List months, int month, int year) throws Exception {
		String key = BA.NumberToString(month) + "|" + BA.NumberToString(year);
		int size = months.getSize();
		for (int i = 0; i < size; i++) {
			if (BA.ObjectToString(months.Get(i)).equals(key)) {
				return true;
			}
		}
		return false;
	}

	public void _receivedata() throws Exception {
		new ResumableSub_ReceiveData(this).resume(ba, null);
	}

	public void _myweb_return_userdata(clswebsync_webserver._webuser user) throws Exception {
	}

	public void _myweb_return_data(boolean done, _syncstruct data) throws Exception {
	}

	/**
	 * For each user in the message, opens that user's database by name and turns each month into
	 * one UPDATE of the data table, creating a blank month row first when none exists. Returns the
	 * number of UPDATEs run across all users.
	 */
	public int _receiveddatafromserver(_syncstruct data) throws Exception {
		int updatedMonths = 0;
		List users = data.ListOfUsers;
		int userCount = users.getSize();
		for (int i = 0; i < userCount; i++) {
			_syncstructusers user = (_syncstructusers) users.Get(i);
			clssql database = new clssql();
			database._initialize(ba);
			String userName = user.Username;
			database._opendatabase(_global._getusercls(getActivityBA()), user.Username);
			String updatePrefix = "UPDATE " + database._tabledata + " SET ";
			List monthList = user.ListOfData;
			int monthCount = monthList.getSize();
			for (int j = 0; j < monthCount; j++) {
				_syncstructdata monthData = (_syncstructdata) monthList.Get(j);
				int month = monthData.Monat;
				int year = monthData.Jahr;
				boolean monthChecked = false;
				if (month != 0) {
					int lastColumn = monthData.ListOfColumns.getSize() - 1;
					String assignments = "";
					for (int k = 0; k <= lastColumn; k++) {
						String column = BA.ObjectToString(monthData.ListOfColumns.Get(k));
						String value = BA.ObjectToString(monthData.ListOfValues.Get(k));
						if (!monthChecked) {
							// create the month row first so the UPDATE has a target
							if (!_proofmonthforexists(database._getmonth(), monthData.Monat, monthData.Jahr)) {
								database._createdummymonth(month, year);
							}
							monthChecked = true;
						}
						// Reverses the export markers: a single space becomes an empty string and
						// "xx" becomes the empty-month pattern _strempty.
						if (value != null) {
							if (value.equals(" ")) {
								value = "";
							}
							if (value.equals("xx")) {
								value = _strempty;
							}
						}
						// A value of "null" is left out of the SET list, so that column keeps its
						// local content.
						if (!value.equals("null")) {
							if (!assignments.equals("")) {
								assignments = assignments + ", ";
							}
							// Column names are quoted with doubled double quotes and values with
							// doubled single quotes: column Info with value it's gives
							// "Info"='it''s'.
							assignments = assignments + "\"" + column.replace("\"", "\"\"") + "\"='" + value.replace("'", "''") + "'";
						}
					}
					_global._writelogwebsync(getActivityBA(),
							"User / " + userName + " / Monat " + BA.NumberToString(month) + "/" + BA.NumberToString(year)
							+ " beschrieben mit : " + assignments);
					// Monat and Jahr are compared as quoted text in the WHERE clause.
					String query = updatePrefix + assignments + " WHERE Monat='" + BA.NumberToString(month) + "' AND Jahr='"
							+ BA.NumberToString(year) + "'";
					// stop when the server answered with an HTML page instead of data
					if (query.indexOf("<title>MobyKlick</title>") > -1) {
						// Leaves only this user's month loop; later users in the message are still
						// processed.
						break;
					}
					database._exec2(query);
					updatedMonths++;
				}
			}
		}
		return updatedMonths;
	}

	/**
	 * For each user in the message, saves each received option through _savesetting2 on that
	 * user's database; returns how many were saved in total.
	 */
	public int _receivedsettingsfromserver(_syncstruct data) throws Exception {
		int savedSettings = 0;
		List users = data.ListOfUsers;
		int userCount = users.getSize();
		for (int i = 0; i < userCount; i++) {
			_syncstructusers user = (_syncstructusers) users.Get(i);
			_syncstructsettings settings = user.Settings;
			clssql database = new clssql();
			database._initialize(ba);
			database._opendatabase(_global._getusercls(getActivityBA()), user.Username);
			// Set before the writes and cleared after the user's settings are restored, so it is
			// true only while the server's settings are being saved.
			database._dontsyncwebsync = true;
			// the scaling factor and the alarm settings stay local
			String scaling = _global._mysql(getActivityBA())._getappsettings().Skalierungsfaktor;
			clssql._struweckersettings weckerSettings = _global._mysql(getActivityBA())._getweckersettings();
			int lastColumn = settings.ListOfColumns.getSize() - 1;
			for (int j = 0; j <= lastColumn; j++) {
				String option = BA.ObjectToString(settings.ListOfColumns.Get(j));
				// A name that a local option has as it is, e.g. "Steuerklasse", was sent without
				// umlauts; only the others have their two-letter forms mapped back.
				SQL.CursorWrapper cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
						database._mysql.ExecQuery2("SELECT Option FROM " + database._tablesettings + " WHERE Option=?", new String[] {option}));
				if (cursor.getRowCount() == 0) {
					option = _convertumlauteback(option);
				}
				cursor.Close();
				String value = BA.ObjectToString(settings.ListOfValues.Get(j));
				// An option named "DB" with an empty value ends this user's loop; the settings
				// after it are not saved, but the scaling factor and alarms are still restored.
				if (option.equals("DB") && value.equals("")) {
					break;
				}
				// A single space stands for an empty value, as in the month data.
				if (value.equals(" ")) {
					value = "";
				}
				// Checked on both name and value; it ends this user's loop only.
				if (option.indexOf("<title>MobyKlick</title>") > -1 || value.indexOf("<title>MobyKlick</title>") > -1) {
					break;
				}
				database._savesetting2(option, value);
				savedSettings++;
			}
			// Writes the scaling factor saved before the loop back into this user's app settings.
			clssql._struappsettings appSettings = database._getappsettings();
			appSettings.Skalierungsfaktor = scaling;
			database._setappsettings(appSettings);
			// The alarm settings that get saved are the ones read from the global database before
			// the loop.
			database._getweckersettings().Aktiv = weckerSettings.Aktiv;
			database._setweckersettings(weckerSettings);
			database._dontsyncwebsync = false;
		}
		return savedSettings;
	}

	/**
	 * Clears the changed marker of every row in both tables of every local user, so the next
	 * non-full export finds nothing until new changes are made. Also hides any progress dialog.
	 */
	public String _resetmarkers() throws Exception {
		List users = _global._getusercls(getActivityBA())._getuser_list();
		_global._writelogwebsync(getActivityBA(),
				"ResetMarkers ::: Alle Markierungen zum Senden \u00fcber WebSync werden entfernt.");
		int size = users.getSize();
		for (int i = 0; i < size; i++) {
			String userName = BA.ObjectToString(users.Get(i));
			clssql database = new clssql();
			database._initialize(ba);
			database._opendatabase(_global._getusercls(getActivityBA()), userName);
			database._mysql.ExecNonQuery("UPDATE " + database._tabledata + " SET changed=''");
			database._mysql.ExecNonQuery("UPDATE " + database._tablesettings + " SET changed=''");
		}
		__c.ProgressDialogHide();
		return "";
	}

	/**
	 * Makes each shown user the active user in turn, then restores the user who was active before
	 * the loop. It then stores the registered constant in WebSyncIsRequested, which the next
	 * SyncData clears before it may show the data-source question.
	 */
	public String _setallusertologgedin() throws Exception {
		clsuser users = _global._getusercls(getActivityBA());
		List shownUsers = users._getshowusers();
		// Read before the loop; without it the last shown user would stay active.
		String currentUser = users._getusername();
		int size = shownUsers.getSize();
		for (int i = 0; i < size; i++) {
			users._setuser_actuser(BA.ObjectToString(shownUsers.Get(i)));
		}
		users._setuser_actuser(currentUser);
		clssql._strusynchronisation syncSettings = _global._mysql(getActivityBA())._getsynchsettings();
		syncSettings.WebSyncIsRequested = _global._mysql(getActivityBA())._const_websync_registered;
		_global._mysql(getActivityBA())._setsynchsettings(syncSettings);
		return "";
	}

	/**
	 * Persists credentials, e-mail and device name and switches sync on; lastAcc is left as it
	 * was, and _mylokalaccess is not changed.
	 */
	public String _setconnectdata(clswebsync_webserver._webuser user) throws Exception {
		clsuser users = _global._getusercls(getActivityBA());
		clsuser._struwebsyncsettings syncSettings = users._getsyncsettings();
		syncSettings.UID = user.UID;
		syncSettings.pw = user.pw;
		syncSettings.eMail = user.eMail;
		syncSettings.Aktiviert = true;
		syncSettings.DeviceName = user.DeviceName;
		users._setsyncsettings(syncSettings);
		return "";
	}

	/**
	 * Replaces the access record with the given credentials, leaving DeviceName at its default,
	 * and tests them with askWhereIsActual true, so on success all users are marked logged in.
	 */
	public String _setnewconnection(String uid, String pw, String eMail) throws Exception {
		__c.LogImpl("8122290177", "Springt hier rein", Colors.Green);
		clswebsync_webserver._webuser user = new clswebsync_webserver._webuser();
		user.Initialize();
		user.UID = uid;
		user.pw = pw;
		user.eMail = eMail;
		_mylokalaccess = user;
		_testconnectionafterlogin(true);
		return "";
	}

	/**
	 * Stores the given record, then sends it to the server through a new client kept in
	 * _global._bb. The client signs in with _mylokalaccess, which _setconnectdata does not update,
	 * so its credentials can differ from those in user.
	 */
	public String _setuser(clswebsync_webserver._webuser user) throws Exception {
		_setconnectdata(user);
		clswebsync_webserver webServer = new clswebsync_webserver();
		_global._bb = webServer;
		_global._bb._initialize(ba, this, "myWeb", _mylokalaccess.UID, _mylokalaccess.pw);
		webServer._user_overwrite(user);
		return "";
	}

	/**
	 * Starts SyncData; returns when that sub first waits or stops.
	 */
	public void _syncdata() throws Exception {
		new ResumableSub_SyncData(this).resume(ba, null);
	}

	/**
	 * Target of the wait at the end of SyncData; ReceiveData raises it on both of its normal
	 * endings.
	 */
	public void _task_completed_import() throws Exception {
	}

	/**
	 * Adds, through a separately started clsuser, every server user name not found locally
	 * (compared case-insensitively). Each new user gets its own database with its changed markers
	 * reset. The local list is read again for each name, so a name listed twice is added once.
	 */
	public String _syncusersfromservertolocal(List serverUsers, String actualUser) throws Exception {
		boolean added = false;
		clsuser users = new clsuser();
		users._initialize(ba);
		users._start();
		int size = serverUsers.getSize();
		for (int i = 0; i < size; i++) {
			String userName = BA.ObjectToString(serverUsers.Get(i));
			if (!_isinlist(userName, users._getuser_list())) {
				clsuser._struusers newUser = new clsuser._struusers();
				newUser.Initialize();
				newUser.Username = userName;
				users._user_addset(newUser);
				clssql database = new clssql();
				database._initialize(ba);
				database._opendatabase(users, userName);
				database._resetchangedmarker();
				added = true;
			}
		}
		// The active user is restored on the global clsuser only when a user was added.
		if (added) {
			_global._getusercls(getActivityBA())._setuser_actuser(actualUser);
			_global._writelogwebsync(getActivityBA(), "SyncUsersFromServer ::: Update erfolgreich");
		}
		return "";
	}

	/**
	 * Starts the login test; askWhereIsActual chooses whether all users are marked logged in on
	 * success.
	 */
	public void _testconnectionafterlogin(boolean askWhereIsActual) throws Exception {
		new ResumableSub_TestConnectionAfterLogin(this, askWhereIsActual).resume(ba, null);
	}

	/**
	 * Starts the upload of the local user list; completion is signalled by Task_Completed, not by
	 * this call.
	 */
	public void _updatelocalusertoserver() throws Exception {
		new ResumableSub_UpdateLocalUserToServer(this).resume(ba, null);
	}

	/**
	 * The result string raised here is read by UpdateLocalUserToServer as result[0].
	 */
	public void _myweb1_user_overwritten(String result) throws Exception {
	}

	/**
	 * Only input that is not a number is sent as a password request, in the second argument with
	 * an empty first one; a numeric value such as a UID does nothing.
	 */
	public String _userresetpassword(String eMailOrUid) throws Exception {
		if (!__c.IsNumber(eMailOrUid)) {
			clswebsync_webserver webServer = new clswebsync_webserver();
			_global._bb = webServer;
			_global._bb._initialize(ba, this, "myWeb", BA.ObjectToString(__c.Null), "");
			webServer._sendpasswortrequest("", eMailOrUid);
		}
		return "";
	}

	/**
	 * Requests a mail with the access data of _mylokalaccess through a client created without a
	 * UID or password, and logs the request right after the call.
	 */
	public String _usersendmailaccess() throws Exception {
		clswebsync_webserver webServer = new clswebsync_webserver();
		webServer._initialize(ba, this, "myWeb", BA.ObjectToString(__c.Null), "");
		webServer._user_accesssend(_mylokalaccess);
		_global._writelogwebsync(getActivityBA(), "Mail with Access Data sended");
		return "";
	}

	/**
	 * Records the sender and answers SubNotFound for every name.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}

/**
 * Export state machine. Each case sets the next state and breaks back into the loop; a WaitFor
 * returns from resume, and resume is called again with the event's parameters in result. Users are
 * walked by state 31 (test), states 7 to 11 (body) and state 32 (next).
 */
public static class ResumableSub_BuildExportData extends BA.ResumableSub {
public ResumableSub_BuildExportData(velveto.VerdienstplanerTrail.clswebsync_synchserver parent) {
this.parent = parent;
}
clswebsync_synchserver parent;
clswebsync_synchserver._syncstruct _struc = null;
anywheresoftware.b4a.objects.collections.List _lstusers = null;
String _user = "";
anywheresoftware.b4a.objects.collections.List _monthes = null;
clswebsync_synchserver._syncstructsettings _settings = null;
clssql _mytmpsql = null;
clswebsync_synchserver._syncstructusers _struser = null;
clswebsync_webserver _cc = null;
String _result = "";
long _tt = 0L;
BA.IterableList group12;
int index12;
int groupLen12;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 4;
// One-shot skip: when the flag is true the export ends without sending, clears the flag and leaves
// the markers set.
if (parent._global._tu_nicht_hochladen_nach_wechsel_von_benutzer==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent._global._writelogwebsync(parent.getActivityBA(),"BuildExportData ::: TU_NICHT_HOCHLADEN_NACH_WECHSEL_VON_BENUTZER = True");
parent._callreturntaskcompleted();
parent._global._tu_nicht_hochladen_nach_wechsel_von_benutzer = parent.__c.False;
return;

case 4:
//C
this.state = 5;
_struc = new clswebsync_synchserver._syncstruct();
_struc.Initialize();
_struc.ListOfUsers.Initialize();
_lstusers = new anywheresoftware.b4a.objects.collections.List();
_lstusers = parent._global._getusercls(parent.getActivityBA())._getuser_list();
parent._global._writelogwebsync(parent.getActivityBA(),"BuildExportData ::: Benutzeranzahl="+BA.NumberToString(_lstusers.getSize()));
 if (true) break;

case 5:
//for
this.state = 12;
group12 = _lstusers;
index12 = 0;
groupLen12 = group12.getSize();
this.state = 31;
if (true) break;

case 7:
//C
this.state = 8;
_monthes = new anywheresoftware.b4a.objects.collections.List();
_settings = new clswebsync_synchserver._syncstructsettings();
_mytmpsql = new clssql();
_mytmpsql._initialize(ba);
_mytmpsql._opendatabase(parent._global._getusercls(parent.getActivityBA()),_user);
// _full_sync of svcwebsync decides whether all months and settings or only the changed ones are
// gathered.
_monthes = parent._getdatabasemonthdata(_mytmpsql,parent._svcwebsync._full_sync);
_settings = parent._getsettingdata(_mytmpsql,parent._svcwebsync._full_sync);
 if (true) break;

case 8:
//if
this.state = 11;
// A user with neither months nor settings is left out of the message.
if (_monthes.getSize()>0 || _settings.ListOfColumns.getSize()>0) { 
this.state = 10;
}if (true) break;

case 10:
//C
this.state = 11;
_struser = new clswebsync_synchserver._syncstructusers();
_struser.Initialize();
_struser.ListOfData = _monthes;
_struser.Settings = _settings;
_struser.Username = _user;
// Every exported user carries the same account UID from the stored sync settings.
_struser.UID = parent._global._getusercls(parent.getActivityBA())._getsyncsettings().UID;
_struc.ListOfUsers.Add(_struser);
parent._global._writelogwebsync(parent.getActivityBA(),"BuildExportData ::: Benutzer "+_user+" gespeichert");
 if (true) break;

case 11:
//C
this.state = 32;
 if (true) break;

case 12:
//if
this.state = 15;
// With nothing to send, the export ends before contacting the server and leaves the markers as
// they are.
if (_struc.ListOfUsers.getSize()==0) { 
this.state = 14;
}if (true) break;

case 14:
//C
this.state = 15;
parent._global._writelogwebsync(parent.getActivityBA(),"BuildExportData ::: Keine Daten zum Export gefunden (oben)");
parent._callreturntaskcompleted();
return;

case 15:
//C
this.state = 16;
_cc = new clswebsync_webserver();
// The client signs in with _mylokalaccess and raises its answer under the "myWeb" prefix, which
// the wait below listens for.
_cc._initialize(ba,parent,"myWeb",parent._mylokalaccess.UID,parent._mylokalaccess.pw);
_cc._senddatatoserver(_struc);
// resume returns here and continues at state 33 with the server's answer string in result[0].
parent.__c.WaitFor("myweb_return_timestamp", ba, this, null);
this.state = 33;
return;
case 33:
//C
this.state = 16;
_result = (String) result[0];
parent._global._writelogwebsync(parent.getActivityBA(),"BuildExportData ::: Result="+_result);
 if (true) break;

case 16:
//Try
this.state = 21;
this.catchState = 20;
this.state = 18;
if (true) break;

case 18:
//C
this.state = 21;
this.catchState = 20;
// A result that cannot be parsed sets _tt to -1 in the catch below, so the markers are kept.
_tt = (long)(Double.parseDouble(_result));
 if (true) break;

case 20:
//C
this.state = 21;
this.catchState = 0;
parent._global._writelogwebsync(parent.getActivityBA(),"BuildExportData ::: Falsche Rückgabe für Result");
_tt = (long)(-1);
parent.__c.LogImpl("8122880047",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
 if (true) break;

case 21:
//select
this.state = 30;
this.catchState = 0;
// Maps the parsed result: -1 to state 23, -2 to 25, -3 to 27 and -555 to 29; any other number,
// e.g. 12345, goes straight to state 30. States 23, 25 and 29 return and keep the markers, while
// state 27 falls through to 30.
switch (BA.switchObjectToInt(_tt,(long)(-1),(long)(-2),(long)(-3),(long)(-555))) {
case 0: {
this.state = 23;
break;
}
case 1: {
this.state = 25;
break;
}
case 2: {
this.state = 27;
break;
}
case 3: {
this.state = 29;
break;
}
}
 if (true) break;

case 23:
//C
this.state = 30;
parent.__c.LogImpl("8122880053","BuildExportData ::: Etwas ist schiefgelaufen",anywheresoftware.b4a.keywords.Common.Colors.Red);
parent._callreturntaskcompleted();
return;

case 25:
//C
this.state = 30;
parent._global._writelogwebsync(parent.getActivityBA(),"BuildExportData ::: Keine Daten zum Export gefunden  -2");
parent._callreturntaskcompleted();
return;

case 27:
//C
this.state = 30;
parent._global._writelogwebsync(parent.getActivityBA(),"BuildExportData ::: Monatsdaten übermittelt");
parent._callreturntaskcompleted();
 if (true) break;

case 29:
//C
this.state = 30;
parent._global._writelogwebsync(parent.getActivityBA(),"BuildExportData ::: Keine Verbindung zum Internet");
return;

case 30:
//C
this.state = -1;
// Reached for -3 and for any value outside the four codes; clearing the markers means the sent
// changes are not sent again.
parent._resetmarkers();
parent._callreturntaskcompleted();
 if (true) break;

case 31:
//for
this.state = 12;
if (index12 < groupLen12) {
this.state = 7;
_user = BA.ObjectToString(group12.Get(index12));}
if (true) break;

case 32:
//C
this.state = 31;
index12++;
if (true) break;
            }
        } catch (Exception e) {
            // An exception outside a Try region is thrown on; inside one, control moves to
            // catchState and the exception becomes LastException.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
        }
    }
}

/**
 * Copies the server names into a list, adds missing users locally, and deletes local users the
 * server no longer lists, except the active one. It then stores the timestamp and standard user,
 * uploads the local list and waits for Task_Completed before clearing the markers.
 */
public static class ResumableSub_CheckUsers extends BA.ResumableSub {
public ResumableSub_CheckUsers(velveto.VerdienstplanerTrail.clswebsync_synchserver parent,anywheresoftware.b4a.objects.collections.List _listofusers,long _timestamp,String _standarduser) {
this.parent = parent;
this._listofusers = _listofusers;
this._timestamp = _timestamp;
this._standarduser = _standarduser;
}
clswebsync_synchserver parent;
anywheresoftware.b4a.objects.collections.List _listofusers;
long _timestamp;
String _standarduser;
anywheresoftware.b4a.objects.collections.List _lstusers_local = null;
anywheresoftware.b4a.objects.collections.List _lstusers_server = null;
String _item = "";
String _user = "";
clsuser._struwebsyncsettings _tmp = null;
BA.IterableList group5;
int index5;
int groupLen5;
BA.IterableList group9;
int index9;
int groupLen9;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_lstusers_local = new anywheresoftware.b4a.objects.collections.List();
// The local list is taken before _syncusersfromservertolocal runs, so users it adds are not
// checked by the deletion loop.
_lstusers_local = parent._global._getusercls(parent.getActivityBA())._getuser_list();
_lstusers_server = new anywheresoftware.b4a.objects.collections.List();
_lstusers_server.Initialize();
parent._global._writelogwebsync(parent.getActivityBA(),"CheckUsers ::: Starten");
 if (true) break;

case 1:
//for
this.state = 4;
group5 = _listofusers;
index5 = 0;
groupLen5 = group5.getSize();
this.state = 17;
if (true) break;

case 3:
//C
this.state = 18;
_lstusers_server.Add(_item);
 if (true) break;

case 4:
//C
this.state = 5;
parent._syncusersfromservertolocal(_listofusers,_standarduser);
 if (true) break;

case 5:
//for
this.state = 12;
group9 = _lstusers_local;
index9 = 0;
groupLen9 = group9.getSize();
this.state = 19;
if (true) break;

case 7:
//C
this.state = 8;
 if (true) break;

case 8:
//if
this.state = 11;
// The active user is never deleted, even if the server no longer lists it; names are compared
// case-insensitively.
if (parent._isinlist(_user,_lstusers_server)==parent.__c.False && _user.equals(parent._global._getusercls(parent.getActivityBA())._getusername())==false) { 
this.state = 10;
}if (true) break;

case 10:
//C
this.state = 11;
parent._global._getusercls(parent.getActivityBA())._user_delete(_user);
_tmp = parent._global._getusercls(parent.getActivityBA())._getsyncsettings();
// lastAcc and lastAccMonth receive the server timestamp after each deletion and again after the
// loop.
_tmp.lastAccMonth = BA.NumberToString(_timestamp);
_tmp.lastAcc = BA.NumberToString(_timestamp);
parent._global._getusercls(parent.getActivityBA())._setsyncsettings(_tmp);
 if (true) break;

case 11:
//C
this.state = 20;
 if (true) break;

case 12:
//C
this.state = 13;
_tmp = parent._global._getusercls(parent.getActivityBA())._getsyncsettings();
_tmp.lastAccMonth = BA.NumberToString(_timestamp);
_tmp.lastAcc = BA.NumberToString(_timestamp);
parent._global._getusercls(parent.getActivityBA())._setsyncsettings(_tmp);
parent._global._getusercls(parent.getActivityBA())._setstandarduser(_standarduser);
 if (true) break;

case 13:
//if
this.state = 16;
// When ohelp._wascreated is true, the standard user also becomes the active user; the flag is
// cleared afterwards in either case.
if (parent._ohelp._wascreated) { 
this.state = 15;
}if (true) break;

case 15:
//C
this.state = 16;
parent._global._getusercls(parent.getActivityBA())._setstandarduser(_standarduser);
parent._global._getusercls(parent.getActivityBA())._setuser_actuser(_standarduser);
 if (true) break;

case 16:
//C
this.state = -1;
parent._ohelp._wascreated = parent.__c.False;
parent._updatelocalusertoserver();
// UpdateLocalUserToServer raises Task_Completed at its end, also after a caught failure, which
// ends this wait.
parent.__c.WaitFor("task_completed", ba, this, null);
this.state = 21;
return;
case 21:
//C
this.state = -1;
parent._global._writelogwebsync(parent.getActivityBA(),"CheckUsers ::: Update erfolgreich");
// The markers are cleared once more after the user list was uploaded.
parent._resetmarkers();
 if (true) break;

case 17:
//for
this.state = 4;
if (index5 < groupLen5) {
this.state = 3;
_item = BA.ObjectToString(group5.Get(index5));}
if (true) break;

case 18:
//C
this.state = 17;
index5++;
if (true) break;

case 19:
//for
this.state = 12;
if (index9 < groupLen9) {
this.state = 7;
_user = BA.ObjectToString(group9.Get(index9));}
if (true) break;

case 20:
//C
this.state = 19;
index9++;
if (true) break;
}
}
}
}

/**
 * Sends the new account with a language code, "0" when the app language is German and "1"
 * otherwise, waits for the created record and stores it as the signed-in account.
 */
public static class ResumableSub_CreateNewUser extends BA.ResumableSub {
public ResumableSub_CreateNewUser(velveto.VerdienstplanerTrail.clswebsync_synchserver parent,clswebsync_webserver._webuser _user) {
this.parent = parent;
this._user = _user;
}
clswebsync_synchserver parent;
clswebsync_webserver._webuser _user;
String _lang = "";
clswebsync_webserver _cc = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent._global._writelogwebsync(parent.getActivityBA(),"Create new User");
_lang = "";
 if (true) break;

case 1:
//if
this.state = 8;
if (parent._global._islanguagegerman(parent.getActivityBA())) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
//C
this.state = 8;
_lang = BA.NumberToString(0);
 if (true) break;

case 5:
//C
this.state = 8;
_lang = BA.NumberToString(1);
 if (true) break;

case 8:
//C
this.state = -1;
// _mylokalaccess takes the input record before the request, so its pw and DeviceName are kept;
// after the answer, only eMail and UID are taken from the server.
parent._mylokalaccess = _user;
_cc = new clswebsync_webserver();
// There is no UID or password yet, so the client is initialized with null and an empty string.
_cc._initialize(ba,parent,"myWeb",BA.ObjectToString(parent.__c.Null),"");
_cc._user_create(_user,_lang);
parent.__c.WaitFor("myweb_user_created", ba, this, null);
this.state = 9;
return;
case 9:
//C
this.state = -1;
_user = (clswebsync_webserver._webuser) result[0];
parent._global._writelogwebsync(parent.getActivityBA(),"User was created");
parent._mylokalaccess.eMail = _user.eMail;
parent._mylokalaccess.UID = _user.UID;
parent._setconnectdata(parent._mylokalaccess);
// Marking all users logged in sets WebSyncIsRequested, so the next SyncData deals with the
// data-source question first.
parent._setallusertologgedin();
// The menu mode is set to "3" and ohelp's PaintWebSyncBasic sub is called; _new_user_was_created
// is set on svcwebsync.
parent._global._websyncmenumode = BA.NumberToString(3);
parent._ohelp._dosyncnow = parent.__c.False;
parent.__c.CallSubNew(ba,ohelp.getObject(),"PaintWebSyncBasic");
parent._svcwebsync._new_user_was_created = parent.__c.True;
parent.__c.ProgressDialogHide();
 if (true) break;

            }
        }
    }
}

/**
 * Asks the server to delete the account signed in by _mylokalaccess and reports the boolean answer
 * in a translated message box. On success it also calls ohelp's butLogOut_Click sub.
 */
public static class ResumableSub_DeleteUser extends BA.ResumableSub {
public ResumableSub_DeleteUser(velveto.VerdienstplanerTrail.clswebsync_synchserver parent) {
this.parent = parent;
}
clswebsync_synchserver parent;
clswebsync_webserver _cc = null;
boolean _deleted = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_cc = new clswebsync_webserver();
_cc._initialize(ba,parent,"myWeb",parent._mylokalaccess.UID,parent._mylokalaccess.pw);
_cc._user_delete();
parent.__c.WaitFor("myweb_userdeleted", ba, this, null);
this.state = 7;
return;
case 7:
//C
this.state = 1;
_deleted = (Boolean) result[0];
 if (true) break;

case 1:
//if
this.state = 6;
if (_deleted) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
//C
this.state = 6;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._global._gettranslate(parent.getActivityBA(),"WebSync","TEXT_USER_LOSCHEN_OK")),BA.ObjectToCharSequence(""), ba);
parent.__c.CallSubNew(ba,ohelp.getObject(),"butLogOut_Click");
 if (true) break;

case 5:
//C
this.state = 6;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._global._gettranslate(parent.getActivityBA(),"WebSync","TEXT_USER_LOSCHEN_FAILURE")),BA.ObjectToCharSequence(""), ba);
 if (true) break;

case 6:
//C
this.state = -1;
 if (true) break;

            }
        }
    }
}

/**
 * Two server round trips, first the account record and then the data, followed by user checks,
 * writes and a marker reset.
 */
public static class ResumableSub_ReceiveData extends BA.ResumableSub {
public ResumableSub_ReceiveData(velveto.VerdienstplanerTrail.clswebsync_synchserver parent) {
this.parent = parent;
}
clswebsync_synchserver parent;
int _countdata = 0;
int _countsetting = 0;
clswebsync_webserver _cc = null;
clswebsync_webserver._webuser _userdata = null;
anywheresoftware.b4a.objects.collections.List _lstusersserver = null;
boolean _isdone = false;
clswebsync_synchserver._syncstruct _result = null;
clswebsync_synchserver._syncstructusers _tt = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_countdata = 0;
_countsetting = 0;
_cc = new clswebsync_webserver();
_cc._initialize(ba,parent,"myWeb",parent._mylokalaccess.UID,parent._mylokalaccess.pw);
// Account record request; the reply's UsedUser holds the server's user names joined by "|", e.g.
// "A|B" gives the list A, B.
_cc._user_import(parent._mylokalaccess.eMail,parent._mylokalaccess.UID,parent._mylokalaccess.pw);
parent.__c.WaitFor("myweb_return_userdata", ba, this, null);
this.state = 15;
return;
case 15:
//C
this.state = 1;
_userdata = (clswebsync_webserver._webuser) result[0];
_lstusersserver = new anywheresoftware.b4a.objects.collections.List();
_lstusersserver = parent.__c.ArrayToList(Regex.Split("\\|",_userdata.UsedUser));
_cc = new clswebsync_webserver();
_cc._initialize(ba,parent,"myWeb",parent._mylokalaccess.UID,parent._mylokalaccess.pw);
// lastAcc is stored as text and parsed through double; after _logout or a connection test it is
// "0", which asks for data from timestamp 0.
_cc._getdatafromserver((long)(Double.parseDouble(parent._global._getusercls(parent.getActivityBA())._getsyncsettings().lastAcc)));
parent.__c.WaitFor("myweb_return_data", ba, this, null);
this.state = 16;
return;
case 16:
//C
this.state = 1;
_isdone = (Boolean) result[0];
_result = (clswebsync_synchserver._syncstruct) result[1];
 if (true) break;

case 1:
//if
this.state = 6;
// A failed import hides the progress dialog and raises Task_Completed_Import before returning.
if (_isdone==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 6;
parent.__c.ProgressDialogHide();
parent.__c.CallSubNew(ba,parent,"Task_Completed_Import");
return;

case 6:
//C
this.state = 7;
 if (true) break;

case 7:
//if
this.state = 10;
// An uninitialized result writes nothing, both counters stay 0 and no service is started.
if (_result.IsInitialized) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
// Needs at least one user in an initialized result; that user's LastTimeStamp becomes the new
// lastAcc in CheckUsers.
_tt = (clswebsync_synchserver._syncstructusers) _result.ListOfUsers.Get((int) (0));
parent._global._writelogwebsync(parent.getActivityBA(),"ReceiveData ::: Partneraccount "+_tt.Username);
// _checkusers returns when CheckUsers waits for Task_Completed, so the writes below run before
// CheckUsers resets the markers a second time.
parent._checkusers(_lstusersserver,_tt.LastTimeStamp,_userdata.StandardUser);
_countdata = parent._receiveddatafromserver(_result);
_countsetting = parent._receivedsettingsfromserver(_result);
// Clears the changed markers after the writes.
parent._resetmarkers();
 if (true) break;

case 10:
//C
this.state = 11;
parent._global._writelogwebsync(parent.getActivityBA(),"ReceiveData ::: Monate empfangen : "+BA.NumberToString(_countdata));
parent._global._writelogwebsync(parent.getActivityBA(),"ReceiveData ::: Settings empfangen : "+BA.NumberToString(_countsetting));
parent.__c.ProgressDialogHide();
 if (true) break;

case 11:
//if
this.state = 14;
// svcwebsync is started only if at least one month or setting was written.
if (_countdata>0 || _countsetting>0) { 
this.state = 13;
}if (true) break;

case 13:
//C
this.state = 14;
parent.__c.StartService(ba,svcwebsync.getObject());
 if (true) break;

case 14:
//C
this.state = -1;
parent.__c.CallSubNew(ba,parent,"Task_Completed_Import");
 if (true) break;

            }
        }
    }
}

/**
 * Handles a pending data-source question, then runs the export (unless import only) and the import
 * (unless export only), and waits for the import to finish.
 */
public static class ResumableSub_SyncData extends BA.ResumableSub {
public ResumableSub_SyncData(velveto.VerdienstplanerTrail.clswebsync_synchserver parent) {
this.parent = parent;
}
clswebsync_synchserver parent;
clssql._strusynchronisation _t = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent._global._writelogwebsync(parent.getActivityBA(),"SyncData ::: ==============AB HIER GEHTS LOS=================");
_t = parent._global._mysql(parent.getActivityBA())._getsynchsettings();
 if (true) break;

case 1:
//if
this.state = 8;
// WebSyncIsRequested equal to the registered constant is consumed once: it is reset to 0 and saved
// before the question is considered.
if (_t.WebSyncIsRequested==parent._global._mysql(parent.getActivityBA())._const_websync_registered) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
_t.WebSyncIsRequested = 0;
parent._global._mysql(parent.getActivityBA())._setsynchsettings(_t);
 if (true) break;

case 4:
//if
this.state = 7;
// The first time, the question window in main is shown and the sync stops; the flag keeps the
// window from being shown again, so a later SyncData runs through.
if (parent._global._wasaskedforactuallydatasourcefromwebsync==parent.__c.False) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
parent.__c.CallSubNew(ba,main.getObject(),"ShowRequestWindowForWebSyncChooseActData");
parent._global._wasaskedforactuallydatasourcefromwebsync = parent.__c.True;
return;

case 7:
//C
this.state = 8;
 if (true) break;

case 8:
//if
this.state = 13;
// The progress dialog is shown only when ohelp._wascreated is true.
if (parent._ohelp._wascreated) { 
this.state = 10;
}if (true) break;

case 10:
//C
this.state = 13;
parent.__c.ProgressDialogShow(parent.getActivityBA(),BA.ObjectToCharSequence(parent._global._getclslanguage(parent.getActivityBA())._gettext("oSynchronisation","TEXT_TITEL")));
 if (true) break;

case 13:
//C
this.state = 14;
 if (true) break;

case 14:
//if
this.state = 27;
if (parent._svcwebsync._only_import==parent.__c.False) { 
this.state = 16;
}if (true) break;

case 16:
//C
this.state = 17;
parent._global._writelogwebsync(parent.getActivityBA(),"SyncData ::: Starte BuildExportData");
 if (true) break;

case 17:
//Try
this.state = 22;
this.catchState = 21;
this.state = 19;
if (true) break;

case 19:
//C
this.state = 22;
this.catchState = 21;
// _buildexportdata returns once BuildExportData waits for the server, so the import below can
// start before the export's answer arrives; the catch sees only exceptions thrown before that
// first wait.
parent._buildexportdata();
 if (true) break;

case 21:
//C
this.state = 22;
this.catchState = 0;
parent._global._addtolog(parent.getActivityBA(),"Fehler in WebSync SyncData BuildExportData : "+parent.__c.LastException(parent.getActivityBA()).getMessage());
parent.__c.LogImpl("8122224663",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
 if (true) break;

case 22:
//C
this.state = 23;
this.catchState = 0;
parent._global._writelogwebsync(parent.getActivityBA(),"SyncData ::: Ends Task_Completed_BuildExport");
 if (true) break;

case 23:
//if
this.state = 26;
// only_export ends the sync after the export has started and resets the flag.
if (parent._svcwebsync._only_export==parent.__c.True) { 
this.state = 25;
}if (true) break;

case 25:
//C
this.state = 26;
parent._global._writelogwebsync(parent.getActivityBA(),"SyncData ::: ONLY_EXPORT ... Abort");
parent._svcwebsync._only_export = parent.__c.False;
parent.__c.ProgressDialogHide();
return;

case 26:
//C
this.state = 27;
 if (true) break;

case 27:
//C
this.state = 28;
// only_import is reset on every run that reaches the import.
parent._svcwebsync._only_import = parent.__c.False;
parent._global._writelogwebsync(parent.getActivityBA(),"SyncData ::: Settings abrufen ");
 if (true) break;

case 28:
//Try
this.state = 33;
this.catchState = 32;
this.state = 30;
if (true) break;

case 30:
//C
this.state = 33;
this.catchState = 32;
// Like the export, ReceiveData returns at its first wait; the catch logs only errors thrown before
// it.
parent._receivedata();
 if (true) break;

case 32:
//C
this.state = 33;
this.catchState = 0;
parent._global._addtolog(parent.getActivityBA(),"Fehler in WebSync SyncData ReceiveData : "+parent.__c.LastException(parent.getActivityBA()).getMessage());
parent.__c.LogImpl("8122224682",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
 if (true) break;

case 33:
//C
this.state = -1;
this.catchState = 0;
// Waits for Task_Completed_Import, which ReceiveData raises when it finishes, also after a failed
// import.
parent.__c.WaitFor("task_completed_import", ba, this, null);
this.state = 34;
return;
case 34:
//C
this.state = -1;
 if (true) break;

            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
        }
    }
}

/**
 * Fetches the account record with the credentials in _mylokalaccess, adds server users missing
 * locally, replaces the access record with the server's copy and stores it with lastAcc reset to
 * "0".
 */
public static class ResumableSub_TestConnectionAfterLogin extends BA.ResumableSub {
public ResumableSub_TestConnectionAfterLogin(velveto.VerdienstplanerTrail.clswebsync_synchserver parent,boolean _askwhereisactual) {
this.parent = parent;
this._askwhereisactual = _askwhereisactual;
}
clswebsync_synchserver parent;
boolean _askwhereisactual;
clswebsync_webserver._webuser _user = null;
anywheresoftware.b4a.objects.collections.List _svruser = null;
anywheresoftware.b4a.objects.collections.List _cltuser = null;
String _username = "";
clsuser._struusers _t = null;
clsuser._struwebsyncsettings _sett = null;
BA.IterableList group10;
int index10;
int groupLen10;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent._global._writelogwebsync(parent.getActivityBA(),"TestConnectionAfterLogin : Start");
// Set before the request and read after the answer; the owner gets IsConnected only if it is still
// true then.
parent._testforconnection = parent.__c.True;
parent._testconnectionafterlogin_client._initialize(ba,parent,"myWeb",parent._mylokalaccess.UID,parent._mylokalaccess.pw);
// _clsreturn points the reused client back to this instance for its answers.
parent._testconnectionafterlogin_client._clsreturn = parent;
parent._testconnectionafterlogin_client._user_import(parent._mylokalaccess.eMail,parent._mylokalaccess.UID,parent._mylokalaccess.pw);
parent.__c.WaitFor("myweb_return_userdata", ba, this, null);
this.state = 19;
return;
case 19:
//C
this.state = 1;
_user = (clswebsync_webserver._webuser) result[0];
parent._global._writelogwebsync(parent.getActivityBA(),"Received User Data");
_svruser = new anywheresoftware.b4a.objects.collections.List();
_svruser = parent.__c.ArrayToList(Regex.Split("\\|",_user.UsedUser));
_cltuser = new anywheresoftware.b4a.objects.collections.List();
_cltuser = parent._global._getusercls(parent.getActivityBA())._getshowusers();
 if (true) break;

case 1:
//for
this.state = 8;
group10 = _svruser;
index10 = 0;
groupLen10 = group10.getSize();
this.state = 20;
if (true) break;

case 3:
//C
this.state = 4;
 if (true) break;

case 4:
//if
this.state = 7;
// Server names are compared case-insensitively with the shown users, not the full user list;
// missing ones are added to the global user store.
if (parent._isinlist(_username,_cltuser)==parent.__c.False) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
_t = new clsuser._struusers();
_t.Initialize();
_t.Username = _username;
parent._global._getusercls(parent.getActivityBA())._user_addset(_t);
 if (true) break;

case 7:
//C
this.state = 21;
 if (true) break;

case 8:
//C
this.state = 9;
// From here on, the server's record, including its pw, is the access record used by later clients.
parent._mylokalaccess = _user;
_sett = parent._global._getusercls(parent.getActivityBA())._getsyncsettings();
_sett.Aktiviert = parent.__c.True;
_sett.DeviceName = _user.DeviceName;
_sett.eMail = _user.eMail;
_sett.UID = _user.UID;
// Resetting lastAcc and lastAccMonth to "0" makes the next import request data from timestamp 0.
_sett.lastAcc = BA.NumberToString(0);
_sett.lastAccMonth = BA.NumberToString(0);
_sett.Aktiviert = parent.__c.True;
parent._global._getusercls(parent.getActivityBA())._setsyncsettings(_sett);
 if (true) break;

case 9:
//if
this.state = 18;
if (parent._testforconnection) { 
this.state = 11;
}if (true) break;

case 11:
//C
this.state = 12;
parent._setconnectdata(_user);
parent._callreturn("IsConnected",parent.__c.Null);
 if (true) break;

case 12:
//if
this.state = 17;
if (_askwhereisactual) { 
this.state = 14;
}if (true) break;

case 14:
//C
this.state = 17;
// Runs only when askWhereIsActual is true, as from _setnewconnection; it sets the flag that makes
// the next SyncData ask for the data source.
parent._setallusertologgedin();
 if (true) break;

case 17:
//C
this.state = 18;
parent._testforconnection = parent.__c.False;
 if (true) break;

case 18:
//C
this.state = -1;
parent.__c.ProgressDialogHide();
 if (true) break;

case 20:
//for
this.state = 8;
if (index10 < groupLen10) {
this.state = 3;
_username = BA.ObjectToString(group10.Get(index10));}
if (true) break;

case 21:
//C
this.state = 20;
index10++;
 if (true) break;

            }
        }
    }
}

/**
 * Joins the local user names with "|", e.g. users A and B give "A|B", and sends them with the
 * stored credentials and standard user as an overwrite of the account record.
 */
public static class ResumableSub_UpdateLocalUserToServer extends BA.ResumableSub {
public ResumableSub_UpdateLocalUserToServer(velveto.VerdienstplanerTrail.clswebsync_synchserver parent) {
this.parent = parent;
}
clswebsync_synchserver parent;
anywheresoftware.b4a.objects.collections.List _llstusers = null;
String _strusers = "";
String _items = "";
clsuser._struwebsyncsettings _tmp = null;
clswebsync_webserver._webuser _wuser = null;
clswebsync_webserver _cc = null;
String _res = "";
BA.IterableList group4;
int index4;
int groupLen4;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 if (true) break;

case 1:
//Try
this.state = 16;
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 15;
_llstusers = new anywheresoftware.b4a.objects.collections.List();
_llstusers = parent._global._getusercls(parent.getActivityBA())._getuser_list();
_strusers = "";
 if (true) break;

case 4:
//for
this.state = 13;
group4 = _llstusers;
index4 = 0;
groupLen4 = group4.getSize();
this.state = 17;
if (true) break;

case 6:
//C
this.state = 7;
 if (true) break;

case 7:
//if
this.state = 12;
// A separator goes only before each name after the first, so there is no leading or trailing bar;
// no local users give an empty UsedUser.
if (_strusers.equals("")==parent.__c.False) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 12;
_strusers = _strusers+"|";
 if (true) break;

case 12:
//C
this.state = 18;
_strusers = _strusers+_items;
 if (true) break;

case 13:
//C
this.state = 16;
_tmp = parent._global._getusercls(parent.getActivityBA())._getsyncsettings();
_wuser = new clswebsync_webserver._webuser();
_wuser.Initialize();
_wuser.eMail = _tmp.eMail;
_wuser.UID = _tmp.UID;
_wuser.pw = _tmp.pw;
_wuser.DeviceName = _tmp.DeviceName;
// ShareDataMode 0 and an empty sharepw are sent every time, replacing whatever the server held for
// them.
_wuser.ShareDataMode = 0;
_wuser.sharepw = "";
_wuser.UsedUser = _strusers;
_wuser.StandardUser = parent._global._getusercls(parent.getActivityBA())._getstandarduser();
_cc = new clswebsync_webserver();
// Uses the "myWeb1" prefix, so the answer arrives as myweb1_user_overwritten, the event waited for
// below.
_cc._initialize(ba,parent,"myWeb1",_tmp.UID,_tmp.pw);
_cc._user_overwrite(_wuser);
parent.__c.WaitFor("myweb1_user_overwritten", ba, this, null);
this.state = 19;
return;
case 19:
//C
this.state = 16;
_res = (String) result[0];
 if (true) break;

case 15:
//C
this.state = 16;
this.catchState = 0;
// Any failure inside the Try, including one after the answer arrives, is only logged;
// Task_Completed is still raised.
parent.__c.LogImpl("8123535384",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
 if (true) break;

case 16:
//C
this.state = -1;
this.catchState = 0;
// Raised on both the success and the failure path; CheckUsers waits for it.
parent.__c.CallSubNew(ba,parent,"Task_Completed");
 if (true) break;

case 17:
//for
this.state = 13;
if (index4 < groupLen4) {
this.state = 6;
_items = BA.ObjectToString(group4.Get(index4));}
if (true) break;

case 18:
//C
this.state = 17;
index4++;
if (true) break;

            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
        }
    }
}
}
