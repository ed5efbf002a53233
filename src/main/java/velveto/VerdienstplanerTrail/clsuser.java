/*
 * Keeps the app's main SQLite database (basic.db in the internal directory by default) and the
 * list of users stored inside it. Each user owns a pair of tables named tabData_<TableName> and
 * tabSettings_<TableName>. Settings live as Setting/Value rows in the User table, and the whole
 * user list is one serialized string in the Users row, so every user change is a load, modify and
 * save round trip through _loadusers, _user_addset and _saveusers. After _initialize, _start or
 * _connectto opens or creates the database, adds missing settings through _updatedb and selects
 * the active user held in _myactuser. The other methods back up, restore, import, export and copy
 * user tables between connections, mostly through _copyusertables, and store web-sync settings and
 * per-device sync times as delimited strings.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Acts as its own SubDelegator, but callSub below answers every name with SubNotFound, so no sub
 * of this class is reached by name through it.
 */
public class clsuser extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by every instance; innerInitialize fills it from the first instance and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * One user record. _saveusers writes the fields in the order UID, Username, TableName,
     * BGColor, ForeColor, Imported, Visible, and _loadusers reads them back in that order.
     */
    public static class _struusers{
        /**
         * Stays false on a record that was only constructed; _getuser_actuser tests it to decide
         * whether the active user still has to be loaded.
         */
        public boolean IsInitialized;
        public String UID;
        public String Username;
        public String TableName;
        public boolean Imported;
        public boolean Visible;
        /**
         * Colors are kept as decimal strings of Android ARGB ints, for example "-15174451" for the
         * standard background.
         */
        public String ForeColor;
        public String BGColor;

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }

        /**
         * Without this call the String fields stay null, which is what _user_aftername returns for
         * a name it cannot find.
         */
        public void Initialize() {
            IsInitialized = true;
            UID = "";
            Username = "";
            TableName = "";
            Imported = false;
            Visible = false;
            ForeColor = "";
            BGColor = "";
        }
    }
    /**
     * Pairs a user name with two lists for shift names and shift times; nothing in this class
     * builds or reads it.
     */
    public static class _struusermonth{
        public boolean IsInitialized;
        public anywheresoftware.b4a.objects.collections.List ShiftName;
        public String UserName;
        public anywheresoftware.b4a.objects.collections.List ShiftTime;

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }

        public void Initialize() {
            IsInitialized = true;
            ShiftName = new anywheresoftware.b4a.objects.collections.List();
            UserName = "";
            ShiftTime = new anywheresoftware.b4a.objects.collections.List();
        }
    }
    /**
     * Web-sync settings. _setsyncsettings stores them as seven ¼-separated fields in the order
     * Aktiviert, DeviceName, eMail, pw, UID, lastAcc, lastAccMonth, and _getsyncsettings parses
     * them in the same order.
     */
    public static class _struwebsyncsettings{
        public boolean IsInitialized;
        public boolean Aktiviert;
        public String UID;
        public String pw;
        public String eMail;
        /**
         * _getsyncsettings replaces these two fields with the entry stored under the same UID in
         * SyncTimes, or with "0" when no entry matches.
         */
        public String lastAcc;
        public String lastAccMonth;
        public String DeviceName;

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }

        public void Initialize() {
            IsInitialized = true;
            Aktiviert = false;
            UID = "";
            pw = "";
            eMail = "";
            lastAcc = "";
            lastAccMonth = "";
            DeviceName = "";
        }
    }
    /**
     * One entry of the SyncTimes setting, stored as UID♣Monthdata♣Setting, with entries joined by
     * ¤.
     */
    public static class _strusynctimes{
        public boolean IsInitialized;
        public String UID;
        /**
         * Holds the lastAcc value of the matching sync settings; Monthdata holds lastAccMonth.
         */
        public String Setting;
        public String Monthdata;

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }

        public void Initialize() {
            IsInitialized = true;
            UID = "";
            Setting = "";
            Monthdata = "";
        }
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * These declaration values are overwritten by _class_globals, which sets "User", "Value",
     * "basic.db", "tabData" and "tabSettings".
     */
    public String _tableuser = "";
    public String _colvalue = "";
    public String _dbname = "";
    public String _tabledata = "";
    public String _tablesettings = "";
    /**
     * The connection every query method here uses; _createnewuserfromdatabase and _user_export
     * swap it for another database for a while and put it back afterwards.
     */
    public anywheresoftware.b4a.sql.SQL _mysql = null;
    /**
     * Set to Colors.RGB(24,116,205), that is -15174451, and the font color to
     * Colors.RGB(240,255,255), that is -983041, both with full alpha.
     */
    public int _standardbackcolor = 0;
    public int _standardfontcolor = 0;
    public String _root = "";
    /**
     * Filled by _getactdatabase with the active user's table name; _purge passes it as the
     * directory argument to File.Delete.
     */
    public String _dbpath = "";
    /**
     * Separator for the SyncSettings string; _loadusers and _saveusers hardcode the same ¼
     * character between users.
     */
    public String _delimitermain = "";
    /**
     * Cleared by every _savesetting call; this class never sets it to true.
     */
    public boolean _dontrefreshcal = false;
    /**
     * Set by _createorresetdatabasestructure when it creates the Default user; _start reads it
     * once to skip the conversion path and then clears it.
     */
    public boolean _createddatabase = false;
    /**
     * Default and standard user names captured by _start or _rettungsprogramm1 so that
     * _convertdatabasesintables can write them back after its first added user has overwritten
     * both settings.
     */
    public String _initdefaultuser = "";
    public String _initstandarduser = "";
    /**
     * One-shot flag: the next _start that opens the database skips the conversion and the choice
     * of active user, then clears it.
     */
    public boolean _dont_set_user_on_start = false;
    /**
     * Active user record; it starts uninitialized so that the first _getuser_actuser loads it from
     * the Defaultname setting.
     */
    public clsuser._struusers _myactuser = null;
    /**
     * Cache for the DBUID setting; it is emptied on each new connection so that _getdbuid reads it
     * again.
     */
    public String _mydbuid = "";
    /**
     * Of these module references only _global, _main and _dateutils are read in this class.
     */
    public b4a.example.iimage _iimage = null;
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
     * Creates the BA context once per instance, loads the shared method table once, then runs
     * _class_globals so that every field gets its starting value before any other method runs.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsuser");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it is raised as the
        // class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.clsuser.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }
    /**
     * Builds a new user record, fills everything except the name and table name with fresh
     * defaults and creates that user's tables in _mysql; the caller adds the record to the list.
     */
    public clsuser._struusers  _adduserhelper(String _tempusername,String _temptablename) throws Exception{
clsuser._struusers _user = null;
clssql _utilsql = null;
_user = new clsuser._struusers();
_user.Initialize();
_global._addtolog(getActivityBA(),"clsUser_AddUserHelper : Erstelle User;"+_tempusername+";"+_temptablename);
// An empty table name is made from the current time in ms followed by a random number from 1000 to
// 8999; for example now=123456 and Rnd=4321 give "1234564321".
if ((_temptablename).equals("")) { 
_temptablename = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+BA.NumberToString(__c.Rnd((int) (1000),(int) (9000)));};
// A new UID is drawn on every call, so a record built here never matches an existing user by UID.
_user.UID = _getuniqueid();
_user.Username = _tempusername;
_user.TableName = _temptablename;
_user.Visible = __c.True;
_user.ForeColor = BA.NumberToString(_standardfontcolor);
_user.BGColor = BA.NumberToString(_standardbackcolor);
_user.Imported = __c.False;
// The table pair is created in whatever database _mysql points to at the time, which _user_export
// relies on to create the tables in the exported file.
_utilsql = new clssql();
_utilsql._initialize(ba);
_utilsql._createdatabase(_temptablename,_mysql);
return _user;
}
/**
 * Copies the main database file to a new file in the internal directory and records it in the
 * backup map (a file named after the database plus ".map"), skipping the copy when the newest
 * entry is less than a day old and keeping the list short.
 */
public String  _autobackup() throws Exception{
String _sourcefile = "";
anywheresoftware.b4a.objects.collections.Map _mymap = null;
String _randomtag = "";
long _oldestentry = 0L;
// The backup file name is the database name plus a unique id, for example "basic.db" + "345674321"
// = "basic.db345674321".
_sourcefile = _dbname;
_randomtag = _getuniqueid();
_sourcefile = _sourcefile+_randomtag;
_mymap = new anywheresoftware.b4a.objects.collections.Map();
_mymap = _getautobackuplist();
if (_mymap.getSize()>0) { 
 try {
// _getautobackuplist returns entries ordered from oldest to newest, so the last key's value is the
// timestamp of the newest backup; an empty value is treated as 0.
_randomtag = BA.ObjectToString(_mymap.Get(_mymap.GetKeyAt((int) (_mymap.getSize()-1))));
if ((_randomtag).equals("")) { 
_randomtag = BA.NumberToString(0);};
_oldestentry = (long) Double.parseDouble(_randomtag);
// at most one automatic backup per day
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_oldestentry+86400000L) { 
return "";
 };
// With 11 or more entries the oldest file and entry are removed before the new one is added, so
// after this call the map holds at most one more entry than before and settles at 11 entries.
if (_mymap.getSize()>10) { 
_randomtag = BA.ObjectToString(_mymap.GetKeyAt((int) (0)));
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_randomtag);
_mymap.Remove((Object)(_randomtag));
 };
 } 
       catch (Exception e24) {
			// A bad timestamp or a failed delete is only logged; the new backup below is still
			// made.
			ba.setLastException(e24);
anywheresoftware.b4a.keywords.Common.LogImpl("844367896",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
 };
// The entry is written to the list before the copy runs and is removed again if the copy
// fails.
_mymap.Put((Object)(_sourcefile),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_setautobackuplist(_mymap);
_global._addtolog(getActivityBA(),"clsuser_AutoBackup : Erstellt");
try {
// The map was written first, so if the copy throws, the new entry is removed again and the map is
// rewritten.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_dbname,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sourcefile);
 } 
       catch (Exception e37) {
			ba.setLastException(e37);
anywheresoftware.b4a.keywords.Common.LogImpl("844367907","Fehler 0203",0);
_mymap.Remove((Object)(_sourcefile));
_setautobackuplist(_mymap);
 };
return "";
}
/**
 * Reports whether any backup map file exists for the current database name.
 */
public boolean  _autobackup_isexists() throws Exception{
String _mapname = "";
_mapname = _dbname+".map";
return anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_mapname);
}
/**
 * Returns the same ordered map as _getautobackuplist, oldest backup first.
 */
public anywheresoftware.b4a.objects.collections.Map  _autobackuplist() throws Exception{
return _getautobackuplist();
}
/**
 * The replacement-name entry has no record, so it gets the standard background; for an unknown
 * name the uninitialized record gives null.
 */
public String  _backcolor_get(String _username) throws Exception{
if ((_username).equals(_global._text_replacement_name)) { 
return BA.NumberToString(_standardbackcolor);
 }else {
return _user_aftername(_username).BGColor;
 }
}
/**
 * Changes one field and saves through _user_addset, which finds the stored record by the UID that
 * _user_aftername returned.
 */
public String  _backcolor_set(String _username,String _color) throws Exception{
clsuser._struusers _user = null;
_user = new clsuser._struusers();
_user = _user_aftername(_username);
_user.BGColor = _color;
_user_addset(_user);
return "";
}
/**
 * Only acts when main is not handling an import request; then it writes the note into the
 * BackupNotiz row and logs.
 */
public String  _backupdatabase(String _notiz) throws Exception{
String _now = "";
if (_main._request_for_import==anywheresoftware.b4a.keywords.Common.False) { 
_global._addtolog(getActivityBA(),"clsuser_BackupDatabase : Aufgerufen");
_now = _global._format(getActivityBA(),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+"."+_global._format(getActivityBA(),anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+"."+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// Quotes and ampersands are removed because the note is placed inside a single-quoted SQL literal
// below.
_notiz = _notiz.replace("'","");
_notiz = _notiz.replace("&","");
// The stored text is note|version|date, where the date is day, month and year joined by dots.
_notiz = _notiz+"|"+_main._version+"|"+_now;
_exec("UPDATE "+_tableuser+" SET Value='"+_notiz+"' WHERE Setting='BackupNotiz'");
_writelog("Backup main db to external");
 };
return "";
}
/**
 * Opens the main database, creating and seeding it with a Default user when the file does not
 * exist yet, and marks that case in _global as a new installation.
 */
public String  _checkbasicsetting() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
// A newly opened database may have a different DBUID, so the cache is emptied.
_mydbuid = "";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_root,_dbname)==anywheresoftware.b4a.keywords.Common.False) { 
_global._addtolog(getActivityBA(),"clsuser_CheckBasicSetting : Datei exisistiert nicht, neu erstellen.");
_global._is_new_installation = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("841943045","Datenbank wird neu ersellt. Erstelle Auftrag zum Anzeigen des Wizards",0);
_initializedatabase();
_writelog("Neue Datenbank erstellen");
// If creation failed and the connection is still closed, _checkdb tries to open it again and
// rebuilds it when a probe query fails.
if (_mysql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_checkdb();};
 }else {
_global._addtolog(getActivityBA(),"clsuser_CheckBasicSetting : Initialisierung");
// The existing file is opened without create, so it must be present at _root/_dbname.
_mysql.Initialize(_root,_dbname,anywheresoftware.b4a.keywords.Common.False);
// On API 26 and later the SQLiteDatabase inside the wrapper is reached by reflection and
// write-ahead logging is turned off, so committed data sit in the .db file itself, which is the
// file that _autobackup copies.
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=26) { 
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_mysql);
_ref.Target = _ref.GetField("db");
_ref.RunMethod("disableWriteAheadLogging");
 };
_global._addtolog(getActivityBA(),"clsuser_CheckBasicSetting : Zugriff");
 };
return "";
}
/**
 * Confirms that the main database can be used: an open connection is only topped up with missing
 * settings, while a closed one is opened and probed with a query on the User table.
 */
public String  _checkdb() throws Exception{
String _getdata = "";
_getdata = "SELECT * FROM "+_tableuser;
try {
if (_mysql.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_updatedb();
 }else {
_mysql.Initialize(_root,_dbname,anywheresoftware.b4a.keywords.Common.False);
_global._deactivatewal(getActivityBA(),_mysql);
_writelog("Verbindung erstellt");
// The result is not used; the query only has to succeed, otherwise the catch below rebuilds the
// database.
_mysql.ExecQuery(_getdata);
 };
 } 
       catch (Exception e14) {
			// Any failure closes the connection, rebuilds the database through _initializedatabase
			// (all tables dropped, a Default user created) and reopens it.
			ba.setLastException(e14);
_global._addtolog(getActivityBA(),"clsuser_CheckDB : Zugriff auf mySQL nicht geklappt : "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage()));
anywheresoftware.b4a.keywords.Common.LogImpl("842008591",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
_mysql.Close();
_initializedatabase();
_mysql.Initialize(_root,_dbname,anywheresoftware.b4a.keywords.Common.False);
_global._deactivatewal(getActivityBA(),_mysql);
_global._addtolog(getActivityBA(),"clsuser_CheckDB : Datenbank neu erstellt.");
 };
return "";
}
/**
 * Tests whether a row with this Setting name exists in the User table.
 */
public boolean  _checkentryexists(String _settingname) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursorstoff = null;
String _getstoff = "";
_cursorstoff = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_getstoff = "";
// any failure while reading means the entry does not exist
try {
_getstoff = "SELECT * FROM "+_tableuser+" WHERE Setting='"+_settingname+"'";
_cursorstoff = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursorstoff.setObject((android.database.Cursor)(_mysql.ExecQuery(_getstoff)));
// On an empty result, moving to row 0 and reading the value throws, and the catch below turns that
// into false.
_cursorstoff.setPosition((int) (0));
_cursorstoff.GetString("Value");
_cursorstoff.Close();
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
if (_cursorstoff.IsInitialized()) { _cursorstoff.Close(); }
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Used when a user's TableName reads "null": it lists all tables, strips the "tabData_" prefix,
 * leaves out User and returns the first non-empty name left.
 */
public String  _checkfortablenamesafternullfailure() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _curs = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _countvar = 0;
String _temp = "";
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curs.setObject((android.database.Cursor)(_mysql.ExecQuery("SELECT name FROM sqlite_master WHERE type='table' ORDER BY name")));
_curs.setPosition((int) (0));
final int limit5 = (int) (_curs.getRowCount()-1);
for (_countvar = 0 ; _countvar <= limit5; _countvar++) {
_curs.setPosition(_countvar);
_temp = _curs.GetString2((int) (0));
// For example "tabData_123" becomes "123", while "tabSettings_123" stays unchanged; since the
// names come sorted, "tabData_…" entries come before "tabSettings_…" ones.
if (_temp.startsWith("tabData_")) { 
_temp = _temp.replace("tabData_","");};
if ((_temp).equals("User") == false) { 
_list1.Add((Object)(_temp));};
}
_temp = "";
final int limit21 = (int) (_list1.getSize()-1);
// The first non-empty entry wins; for the tables User, tabData_123 and tabSettings_123 the list is
// ["123", "tabSettings_123"] and the result is "123".
for (_countvar = 0 ; _countvar <= limit21; _countvar++) {
_temp = BA.ObjectToString(_list1.Get(_countvar));
if ((_temp).equals("")) { 
continue;};
anywheresoftware.b4a.keywords.Common.LogImpl("847120407","CheckForTableNamesAfterNullFailure ::: Found "+_temp,0);
break;
}
// With nothing found the result is an English message rather than a table name, and
// _user_aftername stores it as the TableName.
if ((_temp).equals("")) { 
_temp = "There was no other table found.";};
return _temp;
}
/**
 * Runs from innerInitialize and sets the starting values of every field that this class reads.
 */
public String  _class_globals() throws Exception{
_tableuser = "User";
_colvalue = "Value";
_dbname = "basic.db";
_tabledata = "tabData";
_tablesettings = "tabSettings";
_mysql = new anywheresoftware.b4a.sql.SQL();
_standardbackcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (24),(int) (116),(int) (205));
_standardfontcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (255),(int) (255));
// The database directory is always reset to the internal directory here and again in _start;
// _connectto is the only method that points it elsewhere.
_root = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_dbpath = "";
_delimitermain = "¼";
_dontrefreshcal = false;
_createddatabase = false;
_initdefaultuser = "";
_initstandarduser = "";
_dont_set_user_on_start = anywheresoftware.b4a.keywords.Common.False;
// Left uninitialized on purpose of the check in _getuser_actuser, which loads the real active user
// on first use.
_myactuser = new clsuser._struusers();
_mydbuid = "";
return "";
}
public String  _close() throws Exception{
return "";
}
/**
 * Switches to another main database file: closes the current connection, opens or creates the new
 * file, adds missing settings and selects the user named in its Defaultname row.
 */
public String  _connectto(String _myroot,String _mydbname) throws Exception{
_mydbuid = "";
_root = _myroot;
_dbname = _mydbname;
// Closing first matters because _checkbasicsetting initializes the same SQL object again for an
// existing file.
if (_mysql.IsInitialized()) { _mysql.Close(); }
_checkbasicsetting();
_updatedb();
_setuser_actuser(_getsetting("Defaultname",_colvalue));
return "";
}
/**
 * Moves users from the older layout, one database file per user, into table pairs inside the main
 * database. The Usernames setting set to "Outdated" marks the conversion as done.
 */
public String  _convertdatabasesintables() throws Exception{
String _usernames = "";
anywheresoftware.b4a.objects.collections.List _import_as_notshown = null;
String _user = "";
anywheresoftware.b4a.sql.SQL _sourcesql = null;
clssql _clssql1 = null;
clsuser._struusers _user1 = null;
String _tempbuildusers = "";
String _tablebackup = "";
anywheresoftware.b4a.objects.collections.List _visibleusers = null;
String _databasename = "";
String _outdatedtable = "";
String _tabledatabackup = "";
String _tabledatasettings = "";
boolean _ret = false;
int index29 = 0;
_global._addtolog(getActivityBA(),"clsuser_ConvertDatabasesInTables : Gestartet");
_usernames = _getsetting("Usernames",_colvalue);
_global._addtolog(getActivityBA(),"clsuser_ConvertDatabasesInTables : Usernames ausgelesen = "+_usernames);
// "Outdated" is also the default that _createorresetdatabasestructure writes, so new databases
// never convert.
if (_usernames.equals("Outdated")==anywheresoftware.b4a.keywords.Common.True) { 
return "";};
// A copy of basic.db is taken once as basic_backup.db; an existing copy is kept and never
// overwritten.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"basic_backup.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"basic.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"basic_backup.db");
 };
// Emptying the list makes the first user added below take the first-user path of _user_addset,
// which also sets the default and standard user; the end of this method writes the saved values
// back.
_savesetting("Users","EMPTY","EMPTY");
_import_as_notshown = new anywheresoftware.b4a.objects.collections.List();
_import_as_notshown.Initialize();
// The old user names are stored as one string separated by |, for example "Default|Work" gives two
// users.
_import_as_notshown.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_usernames)));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(getActivityBA(),BA.ObjectToCharSequence("Konvertiere Datenbank. Bitte einen kurzen Augenblick Geduld."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Convert users in new database system. Please be patient for a moment."),anywheresoftware.b4a.keywords.Common.False);
final anywheresoftware.b4a.BA.IterableList group29 = _import_as_notshown;
final int groupLen29 = group29.getSize();
for (index29 = 0; index29 < groupLen29;index29++){
_user = BA.ObjectToString(group29.Get(index29));
_global._addtolog(getActivityBA(),"clsuser_ConvertDatabasesInTables : User = "+_user);
_sourcesql = new anywheresoftware.b4a.sql.SQL();
_clssql1 = new clssql();
_user1 = new clsuser._struusers();
_user1.Initialize();
_tempbuildusers = "";
_tablebackup = "";
_visibleusers = new anywheresoftware.b4a.objects.collections.List();
_tempbuildusers = _user;
// A new table name made from the current ms and a random number from 1000 to 8999, the same scheme
// as _adduserhelper.
_tablebackup = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1000),(int) (9000)));
_user1.Username = _tempbuildusers;
_user1.UID = _getuniqueid();
_user1.TableName = _tablebackup;
_user1.Imported = anywheresoftware.b4a.keywords.Common.False;
_user1.ForeColor = BA.NumberToString(_standardfontcolor);
_user1.BGColor = BA.NumberToString(_standardbackcolor);
// The old Visible setting is also |-separated; a "0" item is removed before testing whether this
// user's name is in it.
_tempbuildusers = _getsetting("Visible",_colvalue);
_visibleusers.Initialize();
_visibleusers.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_tempbuildusers)));
if (_visibleusers.IndexOf((Object)("0"))>-1) { 
_visibleusers.RemoveAt(_visibleusers.IndexOf((Object)("0")));};
if (_visibleusers.IndexOf((Object)(_user))>-1) { 
_user1.Visible = anywheresoftware.b4a.keywords.Common.True;};
// Because _user1 carries a new UID, _user_addset adds it through _adduserhelper, which keeps only
// the name and table name and creates the tables.
_user_addset(_user1);
// The record is read back by name so that the table names below are those actually stored.
_outdatedtable = _user_aftername(_user).TableName;
_tabledatasettings = _tablesettings+"_"+_outdatedtable;
_tabledatabackup = _tabledata+"_"+_outdatedtable;
_global._addtolog(getActivityBA(),"clsuser_ConvertDatabasesInTables : User hinzugefügt");
// The new tables are emptied before the copy so that a repeated run does not duplicate rows.
_mysql.ExecNonQuery("DELETE FROM "+_tabledatasettings);
_mysql.ExecNonQuery("DELETE FROM "+_tabledatabackup);
_global._addtolog(getActivityBA(),"clsuser_ConvertDatabasesInTables : Alte Daten gelöscht");
_clssql1._initialize(ba);
_clssql1._opendatabase(clsuser.this,_user1.Username);
_global._addtolog(getActivityBA(),"clsuser_ConvertDatabasesInTables : Zugriff auf Zieldatenbank");
_databasename = "";
// The old Default user lives in database.db, or in Default.db when database.db is missing; any
// other user lives in <name>.db.
if ((_user).equals("Default")) { 
_databasename = "database.db";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"database.db")==anywheresoftware.b4a.keywords.Common.False) { 
_databasename = "Default.db";};
 }else {
_databasename = _user+".db";
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_databasename)==anywheresoftware.b4a.keywords.Common.False) { 
_global._addtolog(getActivityBA(),"clsuser_ConvertDatabasesInTables : Kein Zugriff auf Quelldatenbank="+_databasename);
 }else {
_global._addtolog(getActivityBA(),"clsuser_ConvertDatabasesInTables : Zugriff auf Quelldatenbank="+_databasename);
_sourcesql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_databasename,anywheresoftware.b4a.keywords.Common.False);
try {
// The old file holds plain tables named tabData and tabSettings, which are copied into this user's
// table pair in the main database.
_ret = _copyusertables(_sourcesql,_tabledata,_tablesettings,_tabledatabackup,_tabledatasettings);
// A false result means fewer than two settings rows were copied; that user is dropped again
// together with its tables.
if (_ret==anywheresoftware.b4a.keywords.Common.False) { 
_global._addtolog(getActivityBA(),"clsuser_ConvertDatabasesInTables : User "+_user+" Datenbank nicht in Ordnung. Benutzer wieder gelöscht.");
_user_delete(_user);
 };
 } 
       catch (Exception e59) {
			ba.setLastException(e59);
_user_delete(_user);
_global._addtolog(getActivityBA(),"clsuser_ConvertDatabasesInTables : User "+_user+" Fehler geworfen = "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage()));
anywheresoftware.b4a.keywords.Common.LogImpl("845744222",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
_global._addtolog(getActivityBA(),"clsuser_ConvertDatabasesInTables : User "+_user+" gelöscht");
 };
_sourcesql.Close();
_global._addtolog(getActivityBA(),"clsuser_ConvertDatabasesInTables : User "+_user+" Integrierung abgeschlossen");
 };
 }
// All three old settings are marked so that the next _start returns at once from this method.
_savesetting("Usernames","Outdated","Outdated");
_savesetting("Visible","Outdated","Outdated");
_savesetting("Imported","Outdated","Outdated");
// Restores the standard and default user captured before the conversion, because adding the first
// converted user overwrote both.
_setstandarduser(_initstandarduser);
_setdefaultuser(_initdefaultuser);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_writelog("Users converted to MainBase System");
_global._addtolog(getActivityBA(),"clsuser_ConvertDatabasesInTables : Beendet");
return "";
}
/**
 * Swaps apostrophes and the %paragr! token so that text can pass through single-quoted SQL; for
 * example "it's" becomes "it%paragr!s" with _todb true and comes back with _todb false.
 */
public String  _convertstring(String _input,boolean _todb) throws Exception{
if (_todb==anywheresoftware.b4a.keywords.Common.True) { 
return _input.replace("'","%paragr!");
 }else {
return _input.replace("%paragr!","'");
 }
}
/**
 * Imports an old-format main database. It extracts each stored user file, rebuilds the main
 * database without users, then adds each user again and copies that user's old tables into the new
 * table pair.
 */
public String  _copydatabase(String _path,String _filename) throws Exception{
anywheresoftware.b4a.objects.collections.List _nutzerlist = null;
anywheresoftware.b4a.sql.SQL _sourcesql = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _curs = null;
String _defaultuser = "";
String _standarduser = "";
String _usernames = "";
int _tempvar = 0;
String _name = "";
clsuser._struusers _user = null;
clssql _importsql = null;
clssql _newclssql = null;
String _sourcedata = "";
String _sourcesettings = "";
String _targetsettings = "";
String _targetdata = "";
_nutzerlist = new anywheresoftware.b4a.objects.collections.List();
_sourcesql = new anywheresoftware.b4a.sql.SQL();
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_defaultuser = "";
_standarduser = "";
try {
// If the connection cannot be opened, this is only logged and the import goes on.
if (_mysql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_checkbasicsetting();
 };
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
_global._addtolog(getActivityBA(),"clsuser_CopyDatabase : mySQL konnte nicht initialisiert werden. = "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage()));
anywheresoftware.b4a.keywords.Common.LogImpl("845940749",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
_sourcesql.Initialize(_path,_filename,anywheresoftware.b4a.keywords.Common.False);
_global._deactivatewal(getActivityBA(),_sourcesql);
_global._addtolog(getActivityBA(),"clsuser_CopyDatabase : Quelldatenbank initialisiert");
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// In the old User table column 1 is Value, so this reads the |-separated name list; a missing row
// throws out of the method.
_curs.setObject((android.database.Cursor)(_sourcesql.ExecQuery("SELECT * FROM User WHERE Setting='Usernames'")));
_curs.setPosition((int) (0));
_usernames = _curs.GetString2((int) (1));
_curs.Close();
_nutzerlist.Initialize();
_nutzerlist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_usernames)));
_global._addtolog(getActivityBA(),"clsuser_CopyDatabase : Usernames ausgelesen = "+_usernames);
// If either StandardUser or Defaultname cannot be read, both fall back to the first name in the
// list.
try {
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curs.setObject((android.database.Cursor)(_sourcesql.ExecQuery("SELECT * FROM User WHERE Setting='StandardUser'")));
_curs.setPosition((int) (0));
_standarduser = _curs.GetString2((int) (1));
_curs.Close();
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curs.setObject((android.database.Cursor)(_sourcesql.ExecQuery("SELECT * FROM User WHERE Setting='Defaultname'")));
_curs.setPosition((int) (0));
_defaultuser = _curs.GetString2((int) (1));
_curs.Close();
_global._addtolog(getActivityBA(),"clsuser_CopyDatabase : Standard/Default User ausgelesen");
 } 
       catch (Exception e51) {
			ba.setLastException(e51);
_defaultuser = BA.ObjectToString(_nutzerlist.Get((int) (0)));
_global._addtolog(getActivityBA(),"clsuser_CopyDatabase : Fehler Standard/Default User");
_standarduser = _defaultuser;
 };
_writelog("Datenbanken extrahieren");
_global._addtolog(getActivityBA(),"clsuser_CopyDatabase : Extrahieren von alten Nutzerdatenbanken");
// Writes each user's stored blob from the old file to <name>.db in the internal directory; the
// loop below reads those files.
_extractallusersfromolddatabase(_path,_filename,_nutzerlist);
_global._addtolog(getActivityBA(),"clsuser_CopyDatabase : Extrahieren von alten Nutzerdatenbanken erfolgreich");
// Stops the next _start from converting or choosing a user while the database is being rebuilt.
_dont_set_user_on_start = anywheresoftware.b4a.keywords.Common.True;
// Builds a fresh database with a Default user, and the reset just below removes that user and its
// tables again, so only the imported users remain.
_initializedatabase();
_createorresetdatabasestructure(_mysql,anywheresoftware.b4a.keywords.Common.False);
// Cleared so that the first added user cannot stay the standard user; it is set to the imported
// value at the end.
_savesetting("StandardUser","","");
_writelog("Datenbankstruktur erstellt");
_global._addtolog(getActivityBA(),"clsuser_CopyDatabase : Datenbank erstellt");
final int limit79 = (int) (_nutzerlist.getSize()-1);
for (_tempvar = 0 ; _tempvar <= limit79; _tempvar++) {
_name = BA.ObjectToString(_nutzerlist.Get(_tempvar));
_user = new clsuser._struusers();
_user.Initialize();
_importsql = new clssql();
_importsql._initialize(ba);
_newclssql = new clssql();
// Apostrophes are removed from the name before it is stored.
_name = _name.replace("'","");
_user.Username = _name;
_user_addset(_user);
// Read back by name to get the stored table name; making the user active also writes it to
// Defaultname.
_user = _user_aftername(_user.Username);
_setuser_actuser(_user.Username);
_global._addtolog(getActivityBA(),"clsuser_CopyDatabase : User "+_name+" angelegt");
_newclssql._initialize(ba);
// The table pair is created in _mysql; clssql is then opened for this user and its two tables are
// emptied before the copy.
_newclssql._createdatabase(_user.TableName,_mysql);
_newclssql._opendatabase(clsuser.this,_user.Username);
_newclssql._mysql.ExecNonQuery("DELETE FROM "+_newclssql._tabledata);
_newclssql._mysql.ExecNonQuery("DELETE FROM "+_newclssql._tablesettings);
_global._addtolog(getActivityBA(),"clsuser_CopyDatabase : Zieldatenbank Daten gelöscht");
_sourcedata = _tabledata;
_sourcesettings = _tablesettings;
_targetsettings = _tablesettings+"_"+_user.TableName;
_targetdata = _tabledata+"_"+_user.TableName;
_importsql._initialize(ba);
// The user's extracted <name>.db file is the source; its plain tabData and tabSettings tables are
// copied into this user's table pair.
_importsql._connecttouser(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_name+".db");
_global._addtolog(getActivityBA(),"clsuser_CopyDatabase : Quelldatenbank verbunden");
_copyusertables(_importsql._mysql,_sourcedata,_sourcesettings,_targetdata,_targetsettings);
_global._addtolog(getActivityBA(),"clsuser_CopyDatabase : User "+_name+" integriert");
 }
_writelog("Fertig mit Konvertierung der alten Datenbank");
// The saved default and standard user are written last, after the loop has overwritten Defaultname
// once per user.
_setdefaultuser(_defaultuser);
_setstandarduser(_standarduser);
_setuser_actuser(_defaultuser);
_global._addtolog(getActivityBA(),"clsuser_CopyDatabase : Abgeschlossen");
return "";
}
/**
 * Replaces the whole main database with the contents of a backup file in the current layout:
 * settings rows, user list and every listed user's table pair.
 */
public String  _copyfromdatabaseextern(String _path,String _filename) throws Exception{
anywheresoftware.b4a.objects.collections.List _shown_users = null;
anywheresoftware.b4a.sql.SQL _sourcesql = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _curs = null;
String _query = "";
anywheresoftware.b4a.objects.collections.List _names = null;
int _countvar = 0;
int _count2 = 0;
String _name = "";
String _value = "";
clsuser._struusers _user = null;
clssql _newclssql = null;
String _tablesettings_user = "";
String _tabledata_user = "";
_sourcesql = new anywheresoftware.b4a.sql.SQL();
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_global._addtolog(getActivityBA(),"clsuser_CopyFromDatabaseExtern : Gestartet");
if (anywheresoftware.b4a.keywords.Common.File.Exists(_path,_filename)==anywheresoftware.b4a.keywords.Common.False) { 
_writelog("Zieldatei nicht gefunden.");
_global._addtolog(getActivityBA(),"clsuser_CopyFromDatabaseExtern : Zieldatei nicht gefunden");
 }else {
_names = new anywheresoftware.b4a.objects.collections.List();
// Everything except the User table is dropped and User is emptied before the source file is
// opened.
_names = _gettables();
final int limit7 = (int) (_names.getSize()-1);
for (_countvar = 0 ; _countvar <= limit7; _countvar++) {
_name = BA.ObjectToString(_names.Get(_countvar));
if ((_name).equals(_tableuser) == false) { 
_mysql.ExecNonQuery("DROP TABLE "+_name);};
 }
_mysql.ExecNonQuery("DELETE FROM "+_tableuser);
_global._addtolog(getActivityBA(),"clsuser_CopyFromDatabaseExtern : Alte Tabellen gelöscht");
_sourcesql.Initialize(_path,_filename,anywheresoftware.b4a.keywords.Common.False);
_global._deactivatewal(getActivityBA(),_sourcesql);
_global._addtolog(getActivityBA(),"clsuser_CopyFromDatabaseExtern : Quelldatenbank initialisiert");
_query = "SELECT * FROM "+_tableuser;
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Setting names and values are read by position, columns 0 and 1, from the source's User table.
_curs.setObject((android.database.Cursor)(_sourcesql.ExecQuery(_query)));
final int limit18 = (int) (_curs.getRowCount()-1);
for (_count2 = 0 ; _count2 <= limit18; _count2++) {
_curs.setPosition(_count2);
_name = _curs.GetString2((int) (0));
// settings starting with "u" hold stored user databases and are skipped
if (_name.startsWith("u")) { 
continue;};
_value = _curs.GetString2((int) (1));
_mysql.ExecNonQuery2("INSERT INTO "+_tableuser+" (Setting, Value) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_name,_value}));
 }
_curs.Close();
_global._addtolog(getActivityBA(),"clsuser_CopyFromDatabaseExtern : Hauptdaten kopiert");
// Adds any settings that the backup lacks, such as DBUID or SyncTimes.
_updatedb();
_global._addtolog(getActivityBA(),"clsuser_CopyFromDatabaseExtern : Update abgeschlossen");
_shown_users = new anywheresoftware.b4a.objects.collections.List();
// The user list now comes from the restored Users row, so table names match the tables in the
// backup.
_shown_users = _getuser_list();
final int limit32 = (int) (_shown_users.getSize()-1);
for (_countvar = 0 ; _countvar <= limit32; _countvar++) {
_name = BA.ObjectToString(_shown_users.Get(_countvar));
_user = new clsuser._struusers();
try {
_user = _user_aftername(_name);
_newclssql = new clssql();
_newclssql._initialize(ba);
// Targets passed as "" make _copyusertables copy into tables named like the source tables without
// emptying them first, which is why both tables are created and emptied here.
_newclssql._createdatabase(_user.TableName,_mysql);
_tablesettings_user = _tablesettings+"_"+_user.TableName;
_tabledata_user = _tabledata+"_"+_user.TableName;
_mysql.ExecNonQuery("DELETE FROM "+_tablesettings_user);
_mysql.ExecNonQuery("DELETE FROM "+_tabledata_user);
_copyusertables(_sourcesql,_tabledata_user,_tablesettings_user,"","");
_global._addtolog(getActivityBA(),"clsuser_CopyFromDatabaseExtern : User kopiert");
 } 
       catch (Exception e45) {
			ba.setLastException(e45);
_global._addtolog(getActivityBA(),"clsuser_CopyFromDatabaseExtern : Fehler! User "+_name+" nicht kopiert = "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage()));
anywheresoftware.b4a.keywords.Common.LogImpl("845809748",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
 }
_sourcesql.Close();
 };
return "";
}
/**
 * Writes a user's database file stored as a blob under the setting "u<_tempname>" in the main
 * database to a file in the internal directory.
 */
public String  _copyfromtemporary(String _tempname,String _filename) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _curs = null;
String _query = "";
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _file2 = null;
anywheresoftware.b4a.BA.IterableList _filelist = null;
String _files = "";
int index10 = 0;
byte[] _buffer = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _newfile = null;
anywheresoftware.b4a.sql.SQL _newsql = null;
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
String _errstring = "";
try {
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_query = "SELECT Value from "+_tableuser+" WHERE Setting='u"+_tempname+"'";
_file2 = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
// The Default user's file is written as database.db.
if ((_filename).equals("Default.db")) { 
_filename = "database.db";};
_filelist = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternal());
final int groupLen10 = _filelist.getSize();
for (index10 = 0; index10 < groupLen10;index10++){
_files = BA.ObjectToString(_filelist.Get(index10));
// Every file whose name starts with the target name is deleted first; for example "x.db" also
// removes "x.db-journal", while basic.db is kept.
if (_files.startsWith(_filename)==anywheresoftware.b4a.keywords.Common.True && (_files).equals("basic.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_files);
 };
 }
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curs.setObject((android.database.Cursor)(_mysql.ExecQuery(_query)));
_curs.setPosition((int) (0));
_writelog("Copy user db from main db : "+_tempname+" - "+_filename);
// Reading row 0 throws when no "u" row exists, which ends in the catch below without a file being
// written.
_buffer = _curs.GetBlob("Value");
_file2.InitializeFromBytesArray(_buffer,(int) (0),_buffer.length);
_newfile = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2(_file2.getObject(),(java.io.OutputStream)(_newfile.getObject()));
_newfile.Flush();
_newfile.Close();
_curs.Close();
_newsql = new anywheresoftware.b4a.sql.SQL();
_newsql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename,anywheresoftware.b4a.keywords.Common.False);
// The new file is opened once only to turn off write-ahead logging on API 26 and later, then
// closed again.
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=26) { 
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_newsql);
_ref.Target = _ref.GetField("db");
_ref.RunMethod("disableWriteAheadLogging");
 };
_newsql.Close();
_global._addtolog(getActivityBA(),"clsuser_CopyFromTemporary : User "+_tempname+" extrahiert.");
 } 
       catch (Exception e50) {
			ba.setLastException(e50);
// Failures show a long toast with the names and the connection state, and are logged.
_errstring = "Can't copy from Basic.db"+"\n"+"Databasename : "+_tempname+"\n"+"Filename : "+_filename+"\n"+"MySQL State : "+BA.ObjectToString(_mysql.IsInitialized());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_errstring+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage()),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("844236848",_errstring,anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("844236849",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
_global._addtolog(getActivityBA(),"clsuser_CopyFromTemporary : Fehler beim extrahieren User "+_tempname);
 };
return "";
}
/**
 * Copies one user's data and settings rows from the two source tables in _sourcesql into the two
 * target tables in _mysql, and reports whether at least two settings rows were copied.
 */
public boolean  _copyusertables(anywheresoftware.b4a.sql.SQL _sourcesql,String _sourcedata,String _sourcesettings,String _targetdata,String _targetsettings) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _curs = null;
anywheresoftware.b4a.objects.collections.List _daytypes = null;
String _insert = "";
int _size = 0;
int _countvar = 0;
int _tempvar = 0;
String _value = "";
String _data = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _curs2 = null;
String _debugstring = "";
int _steuerungsvariable = 0;
int _counter = 0;
String _optionsetting = "";
String _optionvalue = "";
anywheresoftware.b4a.objects.collections.List _args = null;
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_global._addtolog(getActivityBA(),"clsuser_CopyUserTables : gestartet ;;"+_sourcedata+";"+_sourcesettings+";"+_targetdata+";"+_targetsettings+";;");
// empty targets mean: copy into tables named like the source tables
if ((_targetdata).equals("")) { 
_targetdata = _sourcedata;}
else {
// A named target is emptied first, so its old rows are replaced instead of mixed with the copied
// ones.
_mysql.ExecNonQuery("DELETE FROM "+_targetdata);
 };
if ((_targetsettings).equals("")) { 
_targetsettings = _sourcesettings;}
else {
_mysql.ExecNonQuery("DELETE FROM "+_targetsettings);
 };
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curs.setObject((android.database.Cursor)(_sourcesql.ExecQuery("Select * FROM "+_sourcedata)));
// Each table's copy runs in its own transaction; without TransactionSuccessful, EndTransaction in
// finally rolls the inserts back, so a failing row leaves that table as it was before the copy.
_mysql.BeginTransaction();
try {
final int limit9 = (int) (_curs.getRowCount()-1);
for (_countvar = 0 ; _countvar <= limit9; _countvar++) {
_curs.setPosition(_countvar);
_daytypes = new anywheresoftware.b4a.objects.collections.List();
_daytypes.Initialize();
_daytypes.Add((Object)("Jahr"));
_daytypes.Add((Object)("Monat"));
_daytypes.Add((Object)("Info"));
_daytypes.Add((Object)("Wecker"));
_daytypes.Add((Object)("Monatinfo"));
_daytypes.Add((Object)("TagZusatz"));
_daytypes.Add((Object)("Stunden"));
_daytypes.Add((Object)("ZahlungNachster"));
_daytypes.Add((Object)("changed"));
_daytypes.Add((Object)("Pausen"));
_daytypes.Add((Object)("PausenNeu"));
_daytypes.Add((Object)("CalcResults"));
_daytypes.Add((Object)("Tagespauschale"));
// Data rows are copied by column name, so the source must have all 13 named columns.
_insert = "INSERT INTO "+_targetdata+" (Jahr, Monat, Info, Wecker,Monatinfo,TagZusatz,Stunden,ZahlungNachster,changed,Pausen,PausenNeu,CalcResults,Tagespauschale) VALUES (";
_size = _daytypes.getSize();
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
_steuerungsvariable = (int) (0);
final int limit37 = (int) (_size-1);
for (_tempvar = 0 ; _tempvar <= limit37; _tempvar++) {
// SQL NULL comes back as null and is stored as an empty string.
_value = _curs.GetString(BA.ObjectToString(_daytypes.Get(_tempvar)));
if (_steuerungsvariable>0) { 
_insert = _insert+",";};
if (_value== null) { 
_value = "";};
// Apostrophes in data values are stored as the %apo!% token even though the values are passed as
// parameters.
_value = _value.replace("'","%apo!%");
_insert = _insert+"?";
_args.Add((Object)(_value));
_steuerungsvariable = (int) (_steuerungsvariable+1);
 }
_data = _insert+")";
_mysql.ExecNonQuery2(_data,_args);
 }
_mysql.TransactionSuccessful();
 } finally {
_mysql.EndTransaction();
 }
_curs.Close();
_curs2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Settings rows are copied by position rather than by name.
_curs2.setObject((android.database.Cursor)(_sourcesql.ExecQuery("Select * FROM "+_sourcesettings)));
_mysql.BeginTransaction();
try {
// _counter counts the copied settings rows; fewer than 2 makes this method return false, so for
// example a source with one settings row gives false while its rows are still copied.
_counter = (int) (0);
final int limit65 = (int) (_curs2.getRowCount()-1);
for (_countvar = 0 ; _countvar <= limit65; _countvar++) {
_curs2.setPosition(_countvar);
_value = "";
_optionsetting = "";
_optionvalue = "";
// Every source column becomes one placeholder, so the source settings table must have exactly
// three columns in the order Option, Value, changed.
_data = "INSERT INTO "+_targetsettings+" (Option, Value, changed) VALUES (";
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
final int limit71 = (int) (_curs2.getColumnCount()-1);
for (_tempvar = 0 ; _tempvar <= limit71; _tempvar++) {
_value = _curs2.GetString2(_tempvar);
if (_value== null) { 
_value = "";};
// Unlike data rows, apostrophes in settings values are removed entirely.
_value = _value.replace("'","");
if (_tempvar>0) { 
_data = _data+",";};
if (_tempvar==0) { 
_optionsetting = _value;};
if (_tempvar==1) { 
_optionvalue = _value;};
_data = _data+"?";
_args.Add((Object)(_value));
 }
_data = _data+")";
_debugstring = "clsuser_CopyUserTables : Setting "+_optionsetting+"="+_optionvalue;
_global._addtolog(getActivityBA(),_debugstring);
_mysql.ExecNonQuery2(_data,_args);
_counter = (int) (_counter+1);
 }
_mysql.TransactionSuccessful();
 } finally {
_mysql.EndTransaction();
 }
// Returning early here closes the cursor first.
if (_counter<2) { 
_curs2.Close();
return anywheresoftware.b4a.keywords.Common.False;};
_curs2.Close();
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Imports one user's tables from another database file into this one and makes that user active,
 * default and standard. It returns 0 when the file is missing, -2 when an existing user was
 * overwritten and -3 when a new user was created.
 */
public int  _createnewuserfromdatabase(String _password,boolean _overwrite_all,String _importname) throws Exception{
String _sourcepath = "";
String _sourcefilename = "";
clsuser._struusers _user = null;
anywheresoftware.b4a.sql.SQL _mysql_old = null;
anywheresoftware.b4a.sql.SQL _sourcesql = null;
String _usernametocopy = "";
String _tabletocopy = "";
anywheresoftware.b4a.objects.collections.List _shown_users = null;
anywheresoftware.b4a.objects.collections.List _table_names = null;
boolean _useractsofar = false;
String _targetuser = "";
String _tablename = "";
int _ret = 0;
clsuser._struusers _copyuser = null;
String _sourcedata = "";
String _sourcesettings = "";
String _rootdestsettings = "";
String _rootdestdata = "";
// _password is split by _global into the directory and file name of the source database.
_sourcepath = _global._getpathroot(getActivityBA(),_password);
_sourcefilename = _global._getpathfilename(getActivityBA(),_password);
_user = new clsuser._struusers();
_mysql_old = _mysql;
_sourcesql = new anywheresoftware.b4a.sql.SQL();
_usernametocopy = "";
_tabletocopy = "";
_shown_users = new anywheresoftware.b4a.objects.collections.List();
_shown_users = _getuser_list();
_table_names = new anywheresoftware.b4a.objects.collections.List();
_table_names = _getusertablenames();
_useractsofar = false;
_targetuser = "";
_tablename = "";
_ret = (int) (-1);
_global._addtolog(getActivityBA(),"clsuser_CreateNewUserFromDatabase : Aufgerufen");
if (anywheresoftware.b4a.keywords.Common.File.Exists(_sourcepath,_sourcefilename)==anywheresoftware.b4a.keywords.Common.False) { 
return (int) (0);
 }else {
_sourcesql.Initialize(_sourcepath,_sourcefilename,anywheresoftware.b4a.keywords.Common.False);
_global._deactivatewal(getActivityBA(),_sourcesql);
_global._addtolog(getActivityBA(),"clsuser_CreateNewUserFromDatabase : Zugriff Quelldatenbank");
// Without _overwrite_all the source is treated as the current layout, and its first user's table
// name decides the target.
if (_overwrite_all==anywheresoftware.b4a.keywords.Common.False) { 
// read the first table name of the source database
_mysql = _sourcesql;
_tablename = BA.ObjectToString(_getusertablenames().Get((int) (0)));
_mysql = _mysql_old;
// The leading underscore makes the source tables tabData_<name> and tabSettings_<name>.
_tabletocopy = "_"+_tablename;
// _getusertablenames lists table names in the same order as _getuser_list lists names, so the same
// index maps a matching table to its local user.
if (_table_names.IndexOf((Object)(_tablename))>-1) { 
_useractsofar = anywheresoftware.b4a.keywords.Common.True;
_usernametocopy = BA.ObjectToString(_shown_users.Get(_table_names.IndexOf((Object)(_tablename))));
 }else {
// With no local match, a new user named Imported0 to Imported99 is created and keeps the source's
// table name.
_targetuser = _getfreenewusername("Imported");
 };
 }else {
_shown_users = new anywheresoftware.b4a.objects.collections.List();
_shown_users = _getuser_list();
// With _overwrite_all the source is treated as the old layout with plain tabData and tabSettings
// tables, copied into a user named _importname, or "OldImported" when it is empty.
if ((_importname).equals("")) { 
_importname = "OldImported";
 };
if (_shown_users.IndexOf((Object)(_importname))>-1) { 
_useractsofar = anywheresoftware.b4a.keywords.Common.True;
_usernametocopy = _importname;
 }else {
_targetuser = _importname;
// A new user here gets a fresh id as its table name.
_tablename = _getuniqueid();
_useractsofar = anywheresoftware.b4a.keywords.Common.False;
 };
 };
// -2 means an existing user's tables were overwritten; -3 means a new user was added first.
if (_useractsofar==anywheresoftware.b4a.keywords.Common.True) { 
_copyuser = _user_aftername(_usernametocopy);
anywheresoftware.b4a.keywords.Common.LogImpl("843188287",_usernametocopy+" überschrieben.",0);
_ret = (int) (-2);
 }else {
_user.Initialize();
_user.Username = _targetuser;
_user.TableName = _tablename;
_user_addset(_user);
_copyuser = _user_aftername(_targetuser);
_ret = (int) (-3);
 };
// Example: for source table "1234564321" the source tables are tabData_1234564321 and
// tabSettings_1234564321; with _overwrite_all they are tabData and tabSettings.
_sourcedata = _tabledata+_tabletocopy;
_sourcesettings = _tablesettings+_tabletocopy;
_rootdestsettings = _tablesettings+"_"+_copyuser.TableName;
_rootdestdata = _tabledata+"_"+_copyuser.TableName;
_global._addtolog(getActivityBA(),"clsuser_CreateNewUserFromDatabase : Daten kopiert");
// _copyusertables writes into _mysql, which was put back to the main database above, and empties
// the target tables first.
_copyusertables(_sourcesql,_sourcedata,_sourcesettings,_rootdestdata,_rootdestsettings);
_sourcesql.Close();
_global._addtolog(getActivityBA(),"clsuser_CreateNewUserFromDatabase : Daten kopiert");
_myactuser = _copyuser;
_setdefaultuser(_copyuser.Username);
_setstandarduser(_copyuser.Username);
 };
return _ret;
}
/**
 * Empties the User table and drops every other table, writes the seven base settings, adds any
 * other missing settings and, if asked, creates a Default user and makes it active.
 */
public String  _createorresetdatabasestructure(anywheresoftware.b4a.sql.SQL _mysql_old,boolean _create_user) throws Exception{
anywheresoftware.b4a.objects.collections.List _tables = null;
String _tableentry = "";
int index6 = 0;
String _requestentry = "";
anywheresoftware.b4a.objects.collections.List _settings = null;
anywheresoftware.b4a.objects.collections.List _settings_value = null;
int _counter = 0;
clsuser._struusers _user = null;
_tables = new anywheresoftware.b4a.objects.collections.List();
_tables.Initialize();
try {
// _gettables and _createsetting work on _mysql, so callers must pass the same connection as
// _mysql_old, as every caller here does.
_mysql_old.ExecNonQuery("DELETE FROM "+_tableuser);
_tables = _gettables();
final anywheresoftware.b4a.BA.IterableList group6 = _tables;
final int groupLen6 = group6.getSize();
for (index6 = 0; index6 < groupLen6;index6++){
_tableentry = BA.ObjectToString(group6.Get(index6));
if ((_tableentry).equals(_tableuser) == false) { 
_mysql_old.ExecNonQuery("DROP TABLE "+_tableentry);};
 }
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
_global._addtolog(getActivityBA(),"clsuser_CreateOrResetDatabaseStructure : Fehler="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage()));
anywheresoftware.b4a.keywords.Common.LogImpl("842270738",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
// default values, in the same order as the setting names below
_requestentry = "$"+BA.NumberToString(_standardbackcolor)+"$"+BA.NumberToString(_standardfontcolor)+"$Outdated$0$Default$EMPTY";
_settings = new anywheresoftware.b4a.objects.collections.List();
// Splitting the values string on $ keeps a leading empty item, so the pairs are Defaultname="",
// BackColor="-15174451", FontColor="-983041", Usernames="Outdated", Imported="0",
// Visible="Default", Users="EMPTY".
_settings = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$","Defaultname$BackColor$FontColor$Usernames$Imported$Visible$Users"));
_settings_value = new anywheresoftware.b4a.objects.collections.List();
_settings_value = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_requestentry));
final int limit14 = (int) (_settings.getSize()-1);
for (_counter = 0 ; _counter <= limit14; _counter++) {
_createsetting(BA.ObjectToString(_settings.Get(_counter)),BA.ObjectToString(_settings_value.Get(_counter)));
 }
// Adds BackupNotiz, StandardUser, DBUID, SyncSettings, LastShownUpdateLog and SyncTimes with their
// defaults; Users already exists at this point.
_updatedb();
// Users is "EMPTY", so this first add also sets Defaultname and StandardUser to Default and
// creates the Default user's tables.
if (_create_user==anywheresoftware.b4a.keywords.Common.True) { 
_user = new clsuser._struusers();
_user.Initialize();
_user.Username = "Default";
_user_addset(_user);
_createddatabase = anywheresoftware.b4a.keywords.Common.True;
_setuser_actuser("Default");
_global._addtolog(getActivityBA(),"clsuser_CreateOrResetDatabaseStructure : Datenbank neu erstellt.");
};
return "";
}
/**
 * Always inserts a new row; a setting name that already exists gets a second row, and _getsetting
 * reads whichever row the query returns first.
 */
public String  _createsetting(String _setting,String _value) throws Exception{
_mysql.ExecNonQuery2("INSERT INTO "+_tableuser+" (Setting, Value) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_setting,_value}));
return "";
}
/**
 * Runs the text as-is on _mysql, so any values inside it must already be quoted and free of
 * apostrophes.
 */
public String  _exec(String _query) throws Exception{
_mysql.ExecNonQuery(_query);
return "";
}
/**
 * Writes each listed user's database file, stored as a blob under "u<name>" in an old main
 * database, to <name>.db in the internal directory.
 */
public String  _extractallusersfromolddatabase(String _path,String _filename,anywheresoftware.b4a.objects.collections.List _nutzerlist) throws Exception{
anywheresoftware.b4a.sql.SQL _oldmysql = null;
int _countvar = 0;
String _name = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _curs = null;
String _query = "";
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _file2 = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _newfile = null;
anywheresoftware.b4a.BA.IterableList _filelist = null;
String _files = "";
int index20 = 0;
byte[] _buffer = null;
String _filetopath = "";
String _errstring = "";
_oldmysql = new anywheresoftware.b4a.sql.SQL();
_oldmysql.Initialize(_path,_filename,anywheresoftware.b4a.keywords.Common.False);
final int limit3 = (int) (_nutzerlist.getSize()-1);
for (_countvar = 0 ; _countvar <= limit3; _countvar++) {
_name = BA.ObjectToString(_nutzerlist.Get(_countvar));
 try {
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_query = "SELECT Value from "+_tableuser+" WHERE Setting=?";
_file2 = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_filetopath = _name+".db";
_filelist = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternal());
final int groupLen20 = _filelist.getSize();
for (index20 = 0; index20 < groupLen20;index20++){
_files = BA.ObjectToString(_filelist.Get(index20));
// Any file whose name starts with the user's file name is deleted, such as its journal
// files.
if (_files.startsWith(_filetopath)==anywheresoftware.b4a.keywords.Common.True && (_files).equals("basic.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_files);
 };
 }
_writelog("Copy user db from main db : "+_name+" - "+_filetopath);
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The setting name is passed as a parameter; a missing row makes reading row 0 throw, which skips
// this user.
_curs.setObject((android.database.Cursor)(_oldmysql.ExecQuery2(_query,new String[]{"u"+_name})));
_curs.setPosition((int) (0));
_buffer = _curs.GetBlob("Value");
_file2.InitializeFromBytesArray(_buffer,(int) (0),_buffer.length);
// Files that start with this name were deleted above, so this delete covers a file created in
// between.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filetopath)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filetopath);
 };
_newfile = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filetopath,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2(_file2.getObject(),(java.io.OutputStream)(_newfile.getObject()));
_newfile.Flush();
_newfile.Close();
_curs.Close();
 } 
       catch (Exception e40) {
			// A failing user shows a toast and is logged, and the loop goes on with the next name.
			ba.setLastException(e40);
_errstring = "Can't copy from Basic.db"+"\n"+"Databasename : "+_name+"\n"+"Filename : "+_filetopath+"\n"+" MySQL State : "+BA.ObjectToString(_mysql.IsInitialized());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_errstring),anywheresoftware.b4a.keywords.Common.True);
_global._addtolog(getActivityBA(),"clsUser_ExtractAllUsersFromOldDatabase : "+_errstring);
anywheresoftware.b4a.keywords.Common.LogImpl("845547560",_errstring+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 };
 }
_oldmysql.Close();
return "";
}
/**
 * Same rule as _backcolor_get, but for the font color.
 */
public String  _forecolor_get(String _username) throws Exception{
if ((_username).equals(_global._text_replacement_name)) { 
return BA.NumberToString(_standardfontcolor);
 }else {
return _user_aftername(_username).ForeColor;
 }
}
/**
 * Same load, change and save pattern as _backcolor_set, for the font color.
 */
public String  _forecolor_set(String _username,String _color) throws Exception{
clsuser._struusers _user = null;
_user = new clsuser._struusers();
_user = _user_aftername(_username);
_user.ForeColor = _color;
_user_addset(_user);
return "";
}
/**
 * Takes the table name of the active user, loading it from Defaultname when it is not set yet, and
 * keeps it in _dbpath.
 */
public String  _getactdatabase() throws Exception{
_dbpath = _getuser_actuser().TableName;
_global._addtolog(getActivityBA(),"clsuser_getActDatabase : Ausgelesen Tabellenname : "+_dbpath);
return _dbpath;
}
/**
 * Reads the backup map file (filename mapped to timestamp) and returns a new map with the same
 * pairs, inserted from oldest to newest.
 */
public anywheresoftware.b4a.objects.collections.Map  _getautobackuplist() throws Exception{
String _mapname = "";
anywheresoftware.b4a.objects.collections.Map _myreturnmap = null;
anywheresoftware.b4a.objects.collections.List _hilfsliste = null;
anywheresoftware.b4a.objects.collections.Map _returnmap = null;
anywheresoftware.b4a.BA.IterableList _keys = null;
String _key = "";
int index10 = 0;
int _tempvar1 = 0;
String _temp1 = "";
String[] _ret = null;
_mapname = _dbname+".map";
_myreturnmap = new anywheresoftware.b4a.objects.collections.Map();
// A missing map file gives an empty map.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_mapname)==anywheresoftware.b4a.keywords.Common.True) { 
_myreturnmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_mapname);
 }else {
_myreturnmap.Initialize();
 };
_hilfsliste = new anywheresoftware.b4a.objects.collections.List();
_hilfsliste.Initialize();
_returnmap = new anywheresoftware.b4a.objects.collections.Map();
_returnmap.Initialize();
// entries are "timestamp-filename" so that sorting orders them by time
_keys = _myreturnmap.Keys();
final int groupLen10 = _keys.getSize();
for (index10 = 0; index10 < groupLen10;index10++){
_key = BA.ObjectToString(_keys.Get(index10));
_hilfsliste.Add((Object)(BA.ObjectToString(_myreturnmap.Get((Object)(_key)))+"-"+_key));
 }
// The sort is lexical on "timestamp-filename", which matches time order while all timestamps have
// the same number of digits; for example "1000-b" sorts before "2000-a".
_hilfsliste.Sort(anywheresoftware.b4a.keywords.Common.True);
final int limit17 = (int) (_hilfsliste.getSize()-1);
for (_tempvar1 = 0 ; _tempvar1 <= limit17; _tempvar1++) {
_temp1 = BA.ObjectToString(_hilfsliste.Get(_tempvar1));
// Only the part after the first "-" is used as the filename, so backup file names must not contain
// "-".
_ret = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_temp1);
_returnmap.Put((Object)(_ret[(int) (1)]),(Object)(_ret[(int) (0)]));
 }
return _returnmap;
}
/**
 * Opens the named user's data through clssql and returns the AppID from that user's app settings.
 */
public String  _getdatabaseid(String _user) throws Exception{
clssql _dbopenhelp = null;
String _id = "";
_global._addtolog(getActivityBA(),"User_getDatabaseID : Username="+_user);
_dbopenhelp = new clssql();
_dbopenhelp._initialize(ba);
_dbopenhelp._opendatabase(clsuser.this,_user);
_id = _dbopenhelp._getappsettings().AppID;
_global._addtolog(getActivityBA(),"User_getDatabaseID : DatenbankID="+_id);
return _id;
}
/**
 * After the first read the value is cached; a failed read caches "-011" until the next connection
 * clears the cache.
 */
public String  _getdbuid() throws Exception{
if (_mydbuid.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
return _mydbuid;};
_mydbuid = _getsetting("DBUID",_colvalue);
_global._addtolog(getActivityBA(),"clsuser_getDBUID : Ausgelesen : "+_mydbuid);
return _mydbuid;
}
/**
 * Reads Locale.getDefault().getLanguage() by reflection, for example "de" or "en".
 */
public String  _getdefaultlanguage() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _objreflector = null;
String _sresult = "";
_objreflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_objreflector.Target = _objreflector.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
_sresult = BA.ObjectToString(_objreflector.RunMethod("getLanguage"));
return _sresult;
}
/**
 * Returns the Defaultname setting, or "-011" when it cannot be read.
 */
public String  _getdefaultuser() throws Exception{
String _ret = "";
_ret = _getsetting("Defaultname",_colvalue);
_global._addtolog(getActivityBA(),"clsuser_getDefaultUser : Ausgelesen = "+_ret);
return _ret;
}
/**
 * Returns the prefix with the first number from 0 to 99 not taken by a user, for example
 * "Imported2" when Imported0 and Imported1 exist; when all 100 are taken it returns a fixed
 * fallback string.
 */
public String  _getfreenewusername(String _prefixname) throws Exception{
anywheresoftware.b4a.objects.collections.List _listeallenutzer = null;
int _tempvar = 0;
String _tempname = "";
_listeallenutzer = new anywheresoftware.b4a.objects.collections.List();
_listeallenutzer = _getuser_list();
for (_tempvar = 0 ; _tempvar <= 99; _tempvar++) {
_tempname = _prefixname+BA.NumberToString(_tempvar);
if (_listeallenutzer.IndexOf((Object)(_tempname))==-1) { 
return _tempname;};
 }
return "sadsad";
}
/**
 * Returns the stored LastShownUpdateLog value, or "-011" when it cannot be read.
 */
public String  _getlastshownupdatelog() throws Exception{
String _ret = "";
_ret = _getsetting("LastShownUpdateLog",_colvalue);
_global._addtolog(getActivityBA(),"clsuser_getLastShownUpdateLog : Ausgelesen = "+_ret);
return _ret;
}
/**
 * Opens each user's data in turn to read its AppID, so N users mean N opens; the ids come in
 * user-list order.
 */
public anywheresoftware.b4a.objects.collections.List  _getlistuserids() throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.List _liste = null;
int _countvar = 0;
String _name = "";
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_liste = _getuser_list();
final int limit3 = (int) (_liste.getSize()-1);
for (_countvar = 0 ; _countvar <= limit3; _countvar++) {
_name = BA.ObjectToString(_liste.Get(_countvar));
_list1.Add((Object)(_getdatabaseid(_name)));
 }
return _list1;
}
/**
 * Collects, for each visible and not imported user other than the active one, the first entry of
 * each day of the month in _global._date as "name$Arbeitszeit$day$Schichtname".
 */
public anywheresoftware.b4a.objects.collections.List  _getmonthdata() throws Exception{
anywheresoftware.b4a.objects.collections.List _ret = null;
anywheresoftware.b4a.objects.collections.List _nutzer = null;
String _actuser = "";
int _tempvar = 0;
clssql _clssql1 = null;
clssqlex _clssqlex1 = null;
int _tagegesamt = 0;
int _day = 0;
anywheresoftware.b4a.objects.collections.List _liste = null;
String _uid = "";
clssqlex._strucdayentry _entry = null;
String _month = "";
int _year = 0;
_ret = new anywheresoftware.b4a.objects.collections.List();
_ret.Initialize();
_nutzer = _getuser_list();
_actuser = _getusername();
// MonthID is turned into a string here and parsed back to an int for the day count.
_month = BA.NumberToString(_global._date.MonthID);
_year = _global._date.Year;
final int limit4 = (int) (_nutzer.getSize()-1);
for (_tempvar = 0 ; _tempvar <= limit4; _tempvar++) {
if (_nutzer.Get(_tempvar).equals((Object)(_actuser))==anywheresoftware.b4a.keywords.Common.False && _importeduser_isimported(BA.ObjectToString(_nutzer.Get(_tempvar)))==anywheresoftware.b4a.keywords.Common.False && _visibleuser_isvisible(BA.ObjectToString(_nutzer.Get(_tempvar)))==anywheresoftware.b4a.keywords.Common.True) { 
// _clssql1 opens the data of the active user, so each user is made active in turn; this also
// writes Defaultname each time.
_setuser_actuser(BA.ObjectToString(_nutzer.Get(_tempvar)));
_clssql1 = new clssql();
_clssql1._initialize(ba);
_clssql1._opendatabase(_global._getusercls(getActivityBA()),"");
_clssqlex1 = new clssqlex();
_clssqlex1._initialize(ba);
_clssqlex1._mysql = _clssql1;
// For example a 30-day month runs the day loop 30 times for each selected user.
_tagegesamt = _dateutils._tageimmonat(getActivityBA(),(int)(Double.parseDouble(_month)),_year);
for (_day = 1 ; _day <= _tagegesamt; _day++) {
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste = _clssqlex1._tageseintrag_getuniqueids(_month,BA.NumberToString(_year),_day);
// only the first entry of the day is used
if (0 < _liste.getSize()) { 
_uid = BA.ObjectToString(_liste.Get((int) (0)));
_entry = _clssqlex1._tageseintrag_get(_month,BA.NumberToString(_year),_uid);
// The day is formatted by _global._format before it is joined with $.
_ret.Add((Object)(BA.ObjectToString(_nutzer.Get(_tempvar))+"$"+_entry.Arbeitszeit+"$"+_global._format(getActivityBA(),_day)+"$"+_entry.Schichtname));
 };
 }
 };
 }
// The original active user is selected again at the end, which also writes it back to Defaultname;
// an exception inside the loop leaves the last user selected.
_setuser_actuser(_actuser);
return _ret;
}
/**
 * Reads one column of the row with this Setting name and returns "-011" on any failure, such as a
 * missing row or an unknown column.
 */
public String  _getsetting(String _settingname,String _column) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _curs = null;
String _query = "";
String _returnstring = "";
// An empty column name means the Value column.
if ((_column).equals("")) { 
_column = "Value";};
try {
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_query = "SELECT "+_column+" FROM "+_tableuser+" WHERE Setting='"+_settingname+"'";
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curs.setObject((android.database.Cursor)(_mysql.ExecQuery(_query)));
_curs.setPosition((int) (0));
_returnstring = _curs.GetString(_column);
_curs.Close();
return _returnstring;
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("844892177","GetSetting clsUser Settingname: "+anywheresoftware.b4a.keywords.Common.CRLF+_settingname+"  : "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage()),0);
if (_curs.IsInitialized()) { _curs.Close(); }
return "-011";
 }
}
/**
 * Returns the names of all users, hidden ones included.
 */
public anywheresoftware.b4a.objects.collections.List  _getshowusers() throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_list1 = _getuser_list();
return _list1;
}
/**
 * Returns the StandardUser setting, but when it is unreadable or names no existing user, "Default"
 * is stored and returned instead.
 */
public String  _getstandarduser() throws Exception{
anywheresoftware.b4a.objects.collections.List _ret = null;
String _tempret = "";
_ret = new anywheresoftware.b4a.objects.collections.List();
_ret.Initialize();
_ret = _getuser_list();
_tempret = _getsetting("StandardUser","Value");
// For example with users A and B and a stored name "Old", "Default" is saved and returned even if
// no user of that name exists.
if (_tempret.equals("-011")==anywheresoftware.b4a.keywords.Common.True || _ret.IndexOf((Object)(_tempret))==-1) { 
_savesetting("StandardUser","Default","");
_tempret = "Default";
 };
_global._addtolog(getActivityBA(),"clsuser_getStandardUser : Ausgelesen = "+_tempret);
return _tempret;
}
/**
 * Parses SyncSettings into a record and fills the last access fields from SyncTimes; an empty,
 * unreadable or unparsable setting gives disabled defaults whose UID is the database's DBUID.
 */
public clsuser._struwebsyncsettings  _getsyncsettings() throws Exception{
clsuser._struwebsyncsettings _stru = null;
anywheresoftware.b4a.objects.collections.List _inputlist = null;
_stru = new clsuser._struwebsyncsettings();
_stru.Initialize();
try {
_inputlist = new anywheresoftware.b4a.objects.collections.List();
_inputlist.Initialize();
// The first field decides: "" (empty setting), "Value" or "-011" (read failure) means nothing is
// saved yet.
_inputlist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+_delimitermain,_getsetting("SyncSettings","Value"))));
if ((_inputlist.Get((int) (0))).equals((Object)("")) || (_inputlist.Get((int) (0))).equals((Object)("Value")) || (_inputlist.Get((int) (0))).equals((Object)("-011"))) { 
_stru.Aktiviert = anywheresoftware.b4a.keywords.Common.False;
_stru.DeviceName = "Smartphone";
_stru.UID = _getdbuid();
_stru.eMail = "";
_stru.pw = "";
_stru.lastAcc = BA.NumberToString(0);
_stru.lastAccMonth = BA.NumberToString(0);
return _stru;
 };
// older entries lack the last access fields
if (_inputlist.getSize()==5) { 
// For example "true¼Tab¼m¼p¼42" has five fields and gets two 0 entries appended, so all seven
// reads below succeed.
_inputlist.Add((Object)(0));};
if (_inputlist.getSize()==6) { 
_inputlist.Add((Object)(0));};
_stru.Aktiviert = BA.ObjectToBoolean(_inputlist.Get((int) (0)));
// Text fields turn the %paragr! token back into apostrophes.
_stru.DeviceName = _convertstring(BA.ObjectToString(_inputlist.Get((int) (1))),anywheresoftware.b4a.keywords.Common.False);
_stru.eMail = _convertstring(BA.ObjectToString(_inputlist.Get((int) (2))),anywheresoftware.b4a.keywords.Common.False);
_stru.pw = _convertstring(BA.ObjectToString(_inputlist.Get((int) (3))),anywheresoftware.b4a.keywords.Common.False);
_stru.UID = BA.ObjectToString(_inputlist.Get((int) (4)));
_stru.lastAcc = BA.ObjectToString(_inputlist.Get((int) (5)));
_stru.lastAccMonth = BA.ObjectToString(_inputlist.Get((int) (6)));
 } 
       catch (Exception e29) {
			ba.setLastException(e29);
// Any parse error gives the same defaults as an unsaved setting.
_stru.Aktiviert = anywheresoftware.b4a.keywords.Common.False;
_stru.DeviceName = "Smartphone";
_stru.UID = _getdbuid();
_stru.eMail = "";
_stru.pw = "";
_stru.lastAcc = BA.NumberToString(0);
_stru.lastAccMonth = BA.NumberToString(0);
return _stru;
 };
if ((_stru.DeviceName).equals("")) { 
_stru.DeviceName = "Smartphone";};
// Overrides the lastAcc and lastAccMonth just parsed with the SyncTimes entry for this UID.
_stru = _getsynctime(_stru);
return _stru;
}
/**
 * Parses SyncTimes into a list of records, one per ¤-separated entry; an empty setting gives an
 * empty list.
 */
public anywheresoftware.b4a.objects.collections.List  _getsyncstruc() throws Exception{
String _ret = "";
anywheresoftware.b4a.objects.collections.List _returnval = null;
anywheresoftware.b4a.objects.collections.List _t1 = null;
anywheresoftware.b4a.objects.collections.List _liste = null;
int _countvar3 = 0;
String _tempname = "";
clsuser._strusynctimes _stru = null;
_ret = _getsetting("SyncTimes",_colvalue);
_returnval = new anywheresoftware.b4a.objects.collections.List();
_returnval.Initialize();
if (_ret.equals("") == false) { 
_liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\¤",_ret));
final int limit9 = (int) (_liste.getSize()-1);
for (_countvar3 = 0 ; _countvar3 <= limit9; _countvar3++) {
_tempname = BA.ObjectToString(_liste.Get(_countvar3));
// For example "42♣7♣100" gives UID "42", Monthdata "7" and Setting "100"; an entry with fewer than
// three parts throws.
_t1 = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\♣",_tempname));
_stru = new clsuser._strusynctimes();
_stru.Initialize();
_stru.UID = BA.ObjectToString(_t1.Get((int) (0)));
_stru.Monthdata = BA.ObjectToString(_t1.Get((int) (1)));
_stru.Setting = BA.ObjectToString(_t1.Get((int) (2)));
_returnval.Add((Object)(_stru));
 }
 };
return _returnval;
}
/**
 * Mutates and returns the passed record: the matching entry fills lastAcc and lastAccMonth, and no
 * match sets both to "0".
 */
public clsuser._struwebsyncsettings  _getsynctime(clsuser._struwebsyncsettings _stru) throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
int _countvar2 = 0;
clsuser._strusynctimes _tempstruc = null;
_liste = _getsyncstruc();
final int limit3 = (int) (_liste.getSize()-1);
for (_countvar2 = 0 ; _countvar2 <= limit3; _countvar2++) {
_tempstruc = (clsuser._strusynctimes)(_liste.Get(_countvar2));
if (_tempstruc.UID.equals(_stru.UID)==anywheresoftware.b4a.keywords.Common.True) { 
_stru.lastAcc = _tempstruc.Setting;
_stru.lastAccMonth = _tempstruc.Monthdata;
return _stru;
 };
 }
_stru.lastAcc = BA.NumberToString(0);
_stru.lastAccMonth = BA.NumberToString(0);
return _stru;
}
/**
 * Lists every table name of _mysql sorted by name, User included.
 */
public anywheresoftware.b4a.objects.collections.List  _gettables() throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _curs = null;
int _countvar = 0;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_global._addtolog(getActivityBA(),"User_getTables : Start=");
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curs.setObject((android.database.Cursor)(_mysql.ExecQuery("SELECT name FROM sqlite_master WHERE type='table' ORDER BY name")));
final int limit5 = (int) (_curs.getRowCount()-1);
for (_countvar = 0 ; _countvar <= limit5; _countvar++) {
_curs.setPosition(_countvar);
_list1.Add((Object)(_curs.GetString2((int) (0))));
_global._addtolog(getActivityBA(),"User_getTables : Gefunden="+_curs.GetString2((int) (0)));
 }
_curs.Close();
_global._addtolog(getActivityBA(),"User_getTables : Ende");
return _list1;
}
/**
 * Builds a 9-character id: a 10-digit random number from 1000000000 up to, but not including,
 * 1215752191, of which characters 3 to 7 are kept, followed by a random number from 1000 to 9998.
 */
public String  _getuniqueid() throws Exception{
String _newid = "";
_newid = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1000000000),(int) (1215752191)));
// For example 1123456789 gives "34567", and with 4321 appended the id is "345674321"; the id is
// random and nothing here checks it against existing ones.
_newid = _newid.substring((int) (3),(int) (8));
_newid = _newid+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1000),(int) (9999)));
return _newid;
}
/**
 * Loads the active user from Defaultname only while the record is uninitialized; an unknown name
 * again yields an uninitialized record, so the load is retried on the next call.
 */
public clsuser._struusers  _getuser_actuser() throws Exception{
if (_myactuser.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
_myactuser = _user_aftername(_getdefaultuser());};
return _myactuser;
}
/**
 * Returns only the user names, in stored order; when no users are saved, _loadusers gives an
 * uninitialized list and the result is empty.
 */
public anywheresoftware.b4a.objects.collections.List  _getuser_list() throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.collections.List _makelist = null;
int _countvar = 0;
_list = new anywheresoftware.b4a.objects.collections.List();
_list = _loadusers();
_makelist = new anywheresoftware.b4a.objects.collections.List();
_makelist.Initialize();
if (_list.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
final int limit5 = (int) (_list.getSize()-1);
for (_countvar = 0 ; _countvar <= limit5; _countvar++) {
if ((_list.Get(_countvar)).equals((Object)("EMPTY")) == false) { 
_makelist.Add((Object)(((clsuser._struusers)(_list.Get(_countvar))).Username));};
 }
 };
return _makelist;
}
public String  _getusername() throws Exception{
return _getuser_actuser().Username;
}
/**
 * Returns the table names in the same order as _getuser_list, so index i of both lists belongs to
 * the same user.
 */
public anywheresoftware.b4a.objects.collections.List  _getusertablenames() throws Exception{
anywheresoftware.b4a.objects.collections.List _names = null;
anywheresoftware.b4a.objects.collections.List _shown_users = null;
int _counter = 0;
clsuser._struusers _tempuser = null;
_names = new anywheresoftware.b4a.objects.collections.List();
_names.Initialize();
_shown_users = _getuser_list();
final int limit4 = (int) (_shown_users.getSize()-1);
for (_counter = 0 ; _counter <= limit4; _counter++) {
_tempuser = _user_aftername(BA.ObjectToString(_shown_users.Get(_counter)));
_names.Add((Object)(_tempuser.TableName));
 }
return _names;
}
/**
 * Reads one flag of the named user's record.
 */
public boolean  _importeduser_isimported(String _name) throws Exception{
return _user_aftername(_name).Imported;
}
/**
 * Same load, change and save pattern as _backcolor_set, for the Imported flag.
 */
public String  _importeduser_set(String _username,boolean _isimported) throws Exception{
clsuser._struusers _user = null;
_user = new clsuser._struusers();
_user = _user_aftername(_username);
_user.Imported = _isimported;
_user_addset(_user);
return "";
}
/**
 * Must be called before any other method so that _class_globals has set the table names, colors
 * and connection object.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_mydbuid = "";
return "";
}
/**
 * Creates or opens the main database file with create enabled, turns off write-ahead logging and
 * resets it to base settings with a Default user; errors are only logged.
 */
public String  _initializedatabase() throws Exception{
try {
_global._addtolog(getActivityBA(),"clsuser_InitializeDataBase : Datenbank intialisiert.");
_mysql = new anywheresoftware.b4a.sql.SQL();
_mysql.Initialize(_root,_dbname,anywheresoftware.b4a.keywords.Common.True);
_global._deactivatewal(getActivityBA(),_mysql);
// The User table keeps Setting, Value and ValueString columns; _savesetting writes both value
// columns.
_exec("CREATE TABLE IF NOT EXISTS "+_tableuser+" (Setting TEXT,Value TEXT,ValueString TEXT) ");
_createorresetdatabasestructure(_mysql,anywheresoftware.b4a.keywords.Common.True);
_writelog("Load settings ok");
 } 
       catch (Exception e13) {
			ba.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("842074129",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 };
return "";
}
/**
 * Restores the main database from a backup file in the internal directory, replacing all current
 * users and settings.
 */
public String  _loadautobackup(String _sourcefile) throws Exception{
_global._addtolog(getActivityBA(),"clsuser_LoadAutoBackup : Aufgerufen");
_copyfromdatabaseextern(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sourcefile);
return "";
}
/**
 * Parses the Users setting into records: users are split on ¼ and fields on ÿ in the order UID,
 * Username, TableName, BGColor, ForeColor, Imported, Visible.
 */
public anywheresoftware.b4a.objects.collections.List  _loadusers() throws Exception{
String _save = "";
anywheresoftware.b4a.objects.collections.List _ret = null;
anywheresoftware.b4a.objects.collections.List _list = null;
int _countvar = 0;
String _itemstring = "";
anywheresoftware.b4a.objects.collections.List _itemlst = null;
clsuser._struusers _user = null;
_global._addtolog(getActivityBA(),"User_LoadUsers : Auslesen der Nutzer");
_save = _getsetting("Users",_colvalue);
_ret = new anywheresoftware.b4a.objects.collections.List();
try {
// "EMPTY" or a read failure returns an uninitialized list; callers such as _user_addset and
// _getuser_list test IsInitialized for this case.
if (_save.equals("EMPTY")==anywheresoftware.b4a.keywords.Common.True || _save.equals("-011")==anywheresoftware.b4a.keywords.Common.True) { 
_global._addtolog(getActivityBA(),"User_LoadUsers : Nichts gesetzt");
return _ret;
 };
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\¼",_save)));
_ret.Initialize();
final int limit12 = (int) (_list.getSize()-1);
for (_countvar = 0 ; _countvar <= limit12; _countvar++) {
_itemstring = BA.ObjectToString(_list.Get(_countvar));
_global._addtolog(getActivityBA(),"User_LoadUsers : Itemstring="+_itemstring);
_itemlst = new anywheresoftware.b4a.objects.collections.List();
_itemlst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\ÿ",_itemstring));
_user = new clsuser._struusers();
_user.Initialize();
// For example "345674321ÿAÿT1ÿ-15174451ÿ-983041ÿfalseÿtrue" gives user A with table T1, the
// standard colors, Imported false and Visible true.
_user.UID = BA.ObjectToString(_itemlst.Get((int) (0)));
_user.Username = BA.ObjectToString(_itemlst.Get((int) (1)));
_user.TableName = BA.ObjectToString(_itemlst.Get((int) (2)));
_user.BGColor = BA.ObjectToString(_itemlst.Get((int) (3)));
_user.ForeColor = BA.ObjectToString(_itemlst.Get((int) (4)));
// The flags are stored as the strings "true" and "false".
_user.Imported = BA.ObjectToBoolean(_itemlst.Get((int) (5)));
_user.Visible = BA.ObjectToBoolean(_itemlst.Get((int) (6)));
_ret.Add((Object)(_user));
 }
 } 
       catch (Exception e28) {
			ba.setLastException(e28);
// An entry with fewer than seven fields throws here; _global._createrettungsprogramm is called,
// and the users parsed before the bad entry are still returned.
_global._createrettungsprogramm(getActivityBA());
_global._addtolog(getActivityBA(),"clsUser_LoadUsers : Rettungsprogramm erstellt");
anywheresoftware.b4a.keywords.Common.LogImpl("846923815",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return _ret;
}
/**
 * Runs only when a "Rettungsprogramm" file exists in the internal directory; it tries rescue
 * stages 1, 2 and 3 in turn and stops at the first that reports success.
 */
public String  _proofforrescueprogramm() throws Exception{
_global._addtolog(getActivityBA(),"clsuser_ProofForRescueProgramm : Gestartet");
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Rettungsprogramm")==anywheresoftware.b4a.keywords.Common.False) { 
_global._addtolog(getActivityBA(),"clsuser_ProofForRescueProgramm : Abgebrochen. Keine Datei Rettungsprogramm vorhanden.");
 }else {
// Stage 1 rebuilds the user list from the .db files found in the internal directory.
if (_rettungsprogramm1()==anywheresoftware.b4a.keywords.Common.True) { 
_global._addtolog(getActivityBA(),"clsuser_ProofForRescueProgramm : Rettungsprogramm 1 erfolgreich.");
 }else {
_global._addtolog(getActivityBA(),"clsuser_ProofForRescueProgramm : Rettungsprogramm 1 NICHT erfolgreich.");
if (_rettungsprogramm2()==anywheresoftware.b4a.keywords.Common.True) { 
_global._addtolog(getActivityBA(),"clsuser_ProofForRescueProgramm : Rettungsprogramm 2 erfolgreich.");
 }else {
_global._addtolog(getActivityBA(),"clsuser_ProofForRescueProgramm : Rettungsprogramm 2 NICHT erfolgreich.");
if (_rettungsprogramm3()==anywheresoftware.b4a.keywords.Common.True) { 
_global._addtolog(getActivityBA(),"clsuser_ProofForRescueProgramm : Rettungsprogramm 3 erfolgreich.");
 }else {
_global._addtolog(getActivityBA(),"clsuser_ProofForRescueProgramm : Rettungsprogramm 3 NICHT erfolgreich.");
_global._addtolog(getActivityBA(),"clsuser_ProofForRescueProgramm : Neuinstallation abgeschlossen. Alle Daten weg. FAKE");
 };
 };
 };
 };
return "";
}
/**
 * Deletes the file named _dbname in the _dbpath directory, then every file in the internal
 * directory except lang.db.
 */
public String  _purge() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _countvar = 0;
String _name = "";
anywheresoftware.b4a.keywords.Common.File.Delete(_dbpath,_dbname);
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst.AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternal()));
final int limit4 = (int) (_lst.getSize()-1);
for (_countvar = 0 ; _countvar <= limit4; _countvar++) {
_name = BA.ObjectToString(_lst.Get(_countvar));
if ((_name).equals("lang.db") == false) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_name);};
 }
return "";
}
/**
 * Empties the main database to base settings with a new Default user as the only user.
 */
public String  _resetdatabase() throws Exception{
_global._addtolog(getActivityBA(),"clsuser_ResetDatabase : Datenbank resettet.");
_createorresetdatabasestructure(_mysql,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Restores the main database from a backup file given as a full path; a missing file is only
 * logged.
 */
public String  _restoredatabase(String _sourcefile) throws Exception{
String _path = "";
String _filename = "";
_global._addtolog(getActivityBA(),"clsuser_RestoreDatabase : Aufgerufen");
_path = _global._getpathroot(getActivityBA(),_sourcefile);
_filename = _global._getpathfilename(getActivityBA(),_sourcefile);
if (anywheresoftware.b4a.keywords.Common.File.Exists(_path,_filename)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("844826635","DATENBANK EXISTIERT NICHT !!!",anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
_writelog("Backupfile found");
// Set before _start so that, if _start opens the database now, it neither converts nor picks a
// user; if the connection is already open, _start does nothing and the flag waits for the next
// _start.
_dont_set_user_on_start = anywheresoftware.b4a.keywords.Common.True;
_start();
_copyfromdatabaseextern(_path,_filename);
// The restored Defaultname decides the active user.
_myactuser = _user_aftername(_getdefaultuser());
_global._addtolog(getActivityBA(),"clsuser_RestoreDatabase : Erledigt");
 };
return "";
}
/**
 * Restores the files packed for a user: the blob under "u<_username>" is written out as an SQLite
 * file whose table "user" holds file names and contents, and each of those rows is written back as
 * a file in the internal directory.
 */
public boolean  _restoreuser(String _sourcename,String _destinatioprefix,String _username) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _curs = null;
String _query = "";
byte[] _buffer1 = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _file2 = null;
boolean _flag = false;
anywheresoftware.b4a.sql.SQL _sqlsum = null;
String _tempname = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _summary = null;
byte[] _buff = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _tempfile = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _sourcefile = null;
anywheresoftware.b4a.BA.IterableList _filelist = null;
String _files = "";
int index21 = 0;
int _tempvar = 0;
_query = "SELECT * from "+_tableuser+" WHERE Setting='u"+_username+"'";
_file2 = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curs.setObject((android.database.Cursor)(_mysql.ExecQuery(_query)));
_curs.setPosition((int) (0));
_buffer1 = _curs.GetBlob("Value");
// "N" in the third column marks a stored summary file
_flag = _curs.GetString2((int) (2)).equals("N");
_writelog("Buffer eingelesen. Zweite Spalte : "+BA.ObjectToString(_flag));
if (_flag==anywheresoftware.b4a.keywords.Common.False) { 
_writelog("Rückkehr zum alten Verfahren");
return anywheresoftware.b4a.keywords.Common.False;
 }else {
_filelist = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternal());
final int groupLen21 = _filelist.getSize();
for (index21 = 0; index21 < groupLen21;index21++){
_files = BA.ObjectToString(_filelist.Get(index21));
// Leftover files from an earlier run that start with "<_username>_sum" are removed first.
if (_files.startsWith(_username+"_sum")==anywheresoftware.b4a.keywords.Common.True && (_files).equals("basic.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_files);
 };
 }
_file2.InitializeFromBytesArray(_buffer1,(int) (0),_buffer1.length);
_sourcefile = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_username+"_sum",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2(_file2.getObject(),(java.io.OutputStream)(_sourcefile.getObject()));
_writelog("Summary File erstellt");
_sourcefile.Flush();
_sourcefile.Close();
_file2.Close();
_curs.Close();
_sqlsum = new anywheresoftware.b4a.sql.SQL();
_sqlsum.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_username+"_sum",anywheresoftware.b4a.keywords.Common.False);
_summary = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_summary.setObject((android.database.Cursor)(_sqlsum.ExecQuery("SELECT * FROM user")));
_summary.setPosition((int) (0));
_writelog("Verbindung mit Summary File aufgebaut");
final int limit46 = (int) (_summary.getRowCount()-1);
for (_tempvar = 0 ; _tempvar <= limit46; _tempvar++) {
_summary.setPosition(_tempvar);
// Column 0 is the file name and column 1 its content; a file of that name in the internal
// directory is overwritten.
_tempname = _summary.GetString2((int) (0));
_buff = _summary.GetBlob2((int) (1));
_tempfile = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_tempfile.InitializeFromBytesArray(_buff,(int) (0),_buff.length);
_sourcefile = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_tempname,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2(_tempfile.getObject(),(java.io.OutputStream)(_sourcefile.getObject()));
_writelog("Datei : "+_tempname+" erstellt");
_sourcefile.Flush();
_sourcefile.Close();
_tempfile.Close();
 }
_summary.Close();
_sqlsum.Close();
// The temporary summary file is deleted once all files are written.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_username+"_sum");
_writelog("Wiederherstellung abgeschlossen");
return anywheresoftware.b4a.keywords.Common.True;
}
}
/**
 * Rebuilds the user list from the per-user .db files in the internal directory, then runs the
 * old-layout conversion on them; it returns false when no such file is found.
 */
public boolean  _rettungsprogramm1() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _countvar = 0;
String _name = "";
String _names = "";
String _item = "";
anywheresoftware.b4a.objects.collections.List _shown_users = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _x = 0;
String _tempname = "";
_global._addtolog(getActivityBA(),"clsuser_Rettungsprogramm1 : Rettungsprogramm Stufe 1 wird durchlaufen.");
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternal());
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
final int limit7 = (int) (_lst.getSize()-1);
for (_countvar = 0 ; _countvar <= limit7; _countvar++) {
_name = BA.ObjectToString(_lst.Get(_countvar));
if (_name.endsWith(".db")==anywheresoftware.b4a.keywords.Common.False) { 
continue;};
if ((_name).equals("basic.db")) { 
continue;};
if ((_name).equals("datacol.db")) { 
continue;};
if ((_name).equals("basic_backup.db")) { 
continue;};
if ((_name).equals("extbasic.db")) { 
continue;};
if ((_name).equals("kk.db")) { 
continue;};
// database.db belongs to the Default user; all ".db" parts are then removed from the name.
if ((_name).equals("database.db")) { 
_name = "Default";};
_name = _name.replace(".db","");
if ((_name).equals("")) { 
continue;};
_list1.Add((Object)(_name));
// Picks the last name that is not Default, or the first name when all are Default; for example
// a.db, database.db and b.db give the list [a, Default, b] and the pick b.
if ((_tempname).equals("")) { 
_tempname = _name;};
if ((_tempname).equals("") == false && (_name).equals("Default") == false) { 
_tempname = _name;};
_global._addtolog(getActivityBA(),"clsuser_Rettungsprogramm1 : Liste hinzugefügt="+_name);
 }
_names = "";
final int limit36 = (int) (_list1.getSize()-1);
for (_x = 0 ; _x <= limit36; _x++) {
_item = BA.ObjectToString(_list1.Get(_x));
if (_names.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_names = _names+"|";};
_names = _names+_item;
 }
if (_names.equals("")) { 
_global._addtolog(getActivityBA(),"clsuser_Rettungsprogramm1 : Keine Nutzerdatenbanken vorhanden = "+_names);
return anywheresoftware.b4a.keywords.Common.False;
 }else {
_global._addtolog(getActivityBA(),"clsuser_Rettungsprogramm1 : Usernames als Datenbank vorhanden = "+_names);
// The names are stored in the old |-separated form that _convertdatabasesintables reads, and the
// list in Users is emptied.
_savesetting("Usernames",_names,_names);
_savesetting("Users","EMPTY","EMPTY");
_shown_users = new anywheresoftware.b4a.objects.collections.List();
// All tables except User are dropped, so the conversion starts from empty table pairs.
_shown_users = _gettables();
final int limit45 = (int) (_shown_users.getSize()-1);
for (_countvar = 0 ; _countvar <= limit45; _countvar++) {
_name = BA.ObjectToString(_shown_users.Get(_countvar));
if ((_name).equals(_tableuser) == false) { 
_mysql.ExecNonQuery("DROP TABLE "+_name);};
 }
try {
// If a Default user file exists, Default wins over the pick above.
if (_list1.IndexOf((Object)("Default"))>-1) { 
_tempname = "Default";
 }else {
if (_list1.IndexOf((Object)("Karl"))>-1 && _list1.IndexOf((Object)("karl"))>-1) { 
_tempname = "Karl";
_savesetting("Usernames","Karl","Karl");
 };
 };
 } 
       catch (Exception e53) {
			ba.setLastException(e53);
_global._addtolog(getActivityBA(),"clsUser_Rettungsprogramm : Fehler bei First setzen");
 };
_setstandarduser(_tempname);
_setdefaultuser(_tempname);
// Also stored in the init fields, because the conversion writes these values back at its end.
_initstandarduser = _tempname;
_initdefaultuser = _tempname;
// Usernames is not "Outdated" at this point, so the conversion runs fully.
_convertdatabasesintables();
_setuser_actuser(_getsetting("Defaultname",_colvalue));
anywheresoftware.b4a.keywords.Common.LogImpl("846006345","Datenbank repariert",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_global._addtolog(getActivityBA(),"clsuser_Rettungsprogramm1 : Usernames hinzugefügt : "+_names);
_global._deleterettungsprogramm(getActivityBA());
return anywheresoftware.b4a.keywords.Common.True;
 }
}
/**
 * Does nothing and reports failure, so _proofforrescueprogramm goes on to stage 3.
 */
public boolean  _rettungsprogramm2() throws Exception{
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Only logs and reports success; an exception while logging makes it report failure.
 */
public boolean  _rettungsprogramm3() throws Exception{
try {
_global._addtolog(getActivityBA(),"clsuser_Rettungsprogramm3 : Start");
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
_global._addtolog(getActivityBA(),"clsuser_Rettungsprogramm3 : Fehler="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage()));
anywheresoftware.b4a.keywords.Common.LogImpl("846137350",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Updates an existing row only: when no row with this Setting exists, nothing is written. Both
 * Value and ValueString receive _value.
 */
public String  _savesetting(String _setting,String _value,String _valuestring) throws Exception{
_mysql.ExecNonQuery2("UPDATE "+_tableuser+" SET Value=? WHERE Setting=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_value,_setting}));
_mysql.ExecNonQuery2("UPDATE "+_tableuser+" SET ValueString=? WHERE Setting=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_value,_setting}));
_dontrefreshcal = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Serializes the given records into the Users setting, replacing the whole stored list; records
 * without a UID get one, and the passed records are changed in place.
 */
public String  _saveusers(anywheresoftware.b4a.objects.collections.List _toactuser) throws Exception{
String _save = "";
int _countvar = 0;
clsuser._struusers _curuser = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
String _itemstorage = "";
int _size = 0;
int _tempvar = 0;
String _item = "";
_global._addtolog(getActivityBA(),"User_SaveUsers : Speichern der Userlist");
try {
if (_toactuser.getSize()>0) { 
if ((_toactuser.Get((int) (0))).equals((Object)("Default"))==anywheresoftware.b4a.keywords.Common.True) { 
_toactuser.RemoveAt((int) (0));
 };
 };
 } 
       catch (Exception e21) {
			ba.setLastException(e21);
_global._addtolog(getActivityBA(),"clsuser_SaveUsers : Default konnte nicht gelöscht werden");
anywheresoftware.b4a.keywords.Common.LogImpl("846858253",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
_save = "";
final int limit7 = (int) (_toactuser.getSize()-1);
for (_countvar = 0 ; _countvar <= limit7; _countvar++) {
_curuser = (clsuser._struusers)(_toactuser.Get(_countvar));
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// A UID is given here so that later saves can find the record again through _user_addset.
if ((_curuser.UID).equals("")) { 
_curuser.UID = _getuniqueid();};
_lst.Add((Object)(_curuser.UID));
_lst.Add((Object)(_curuser.Username));
_lst.Add((Object)(_curuser.TableName));
_lst.Add((Object)(_curuser.BGColor));
_lst.Add((Object)(_curuser.ForeColor));
_lst.Add((Object)(_curuser.Imported));
_lst.Add((Object)(_curuser.Visible));
// Five empty fields pad each record to 12; _loadusers reads only the first seven.
_lst.Add((Object)(""));
_lst.Add((Object)(""));
_lst.Add((Object)(""));
_lst.Add((Object)(""));
_lst.Add((Object)(""));
_itemstorage = "";
_size = _lst.getSize();
final int limit33 = (int) (_size-1);
// Fields are joined with ÿ and users with ¼; for one user the result looks like
// "345674321ÿAÿT1ÿ-15174451ÿ-983041ÿfalseÿtrueÿÿÿÿÿ".
for (_tempvar = 0 ; _tempvar <= limit33; _tempvar++) {
_item = BA.ObjectToString(_lst.Get(_tempvar));
if (_itemstorage.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_itemstorage = _itemstorage+"ÿ"+_item;}
else {
_itemstorage = _item;
};
 }
if (_save.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_save = _save+"¼"+_itemstorage;}
else {
_save = _itemstorage;
};
 }
_global._addtolog(getActivityBA(),"User_SaveUsers : Savestring="+_save);
_savesetting("Users",_save,"");
return "";
}
/**
 * Writes the backup map to the map file of the current database name; write errors are only
 * logged.
 */
public String  _setautobackuplist(anywheresoftware.b4a.objects.collections.Map _mymap) throws Exception{
String _mapname = "";
try {
_mapname = _dbname+".map";
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_mapname,_mymap);
// This sets the process-wide DateTime time format, which affects every later DateTime.Time call.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_global._addtolog(getActivityBA(),"clsuser_setAutoBackupList : Liste geschrieben");
 } 
       catch (Exception e14) {
			ba.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("844695559",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Only stores the name; the active user in memory is not changed here.
 */
public String  _setdefaultuser(String _defaultuser) throws Exception{
_global._addtolog(getActivityBA(),"clsuser_setDefaultUser : Gesetzt = "+_defaultuser);
_savesetting("Defaultname",_defaultuser,"");
return "";
}
/**
 * Stores the given value in the LastShownUpdateLog row.
 */
public String  _setlastshownupdatelog(String _value) throws Exception{
_global._addtolog(getActivityBA(),"clsuser_setLastShownUpdateLog : Gesetzt = "+_value);
_savesetting("LastShownUpdateLog",_value,"");
return "";
}
/**
 * Only stores the name; it is not checked against the user list.
 */
public String  _setstandarduser(String _standarduser) throws Exception{
_global._addtolog(getActivityBA(),"clsuser_setStandardUser : Gesetzt = "+_standarduser);
_savesetting("StandardUser",_standarduser,"");
return "";
}
/**
 * Saves all seven fields ¼-separated, with apostrophes in the text fields turned into the %paragr!
 * token, then updates this UID's entry in SyncTimes.
 */
public String  _setsyncsettings(clsuser._struwebsyncsettings _stru) throws Exception{
_delimitermain = "¼";
// For example Aktiviert true, Tab, m, p, UID 42, lastAcc 100 and lastAccMonth 7 are stored as
// "true¼Tab¼m¼p¼42¼100¼7".
_savesetting("SyncSettings",BA.ObjectToString(_stru.Aktiviert)+_delimitermain+_convertstring(_stru.DeviceName,anywheresoftware.b4a.keywords.Common.True)+_delimitermain+_convertstring(_stru.eMail,anywheresoftware.b4a.keywords.Common.True)+_delimitermain+_convertstring(_stru.pw,anywheresoftware.b4a.keywords.Common.True)+_delimitermain+_stru.UID+_delimitermain+_stru.lastAcc+_delimitermain+_stru.lastAccMonth,"");
_setsynctime(_stru);
return "";
}
/**
 * Updates or appends the SyncTimes entry for this record's UID and writes the whole list back.
 */
public String  _setsynctime(clsuser._struwebsyncsettings _stru) throws Exception{
anywheresoftware.b4a.objects.collections.List _synclist = null;
anywheresoftware.b4a.objects.collections.List _templist = null;
boolean _notdone = false;
int _countvar = 0;
clsuser._strusynctimes _tempstruc = null;
anywheresoftware.b4a.objects.collections.List _liste = null;
String _saved = "";
int _size = 0;
int _tempvar4 = 0;
String _value = "";
_synclist = _getsyncstruc();
_templist = new anywheresoftware.b4a.objects.collections.List();
_templist.Initialize();
_notdone = anywheresoftware.b4a.keywords.Common.False;
final int limit3 = (int) (_synclist.getSize()-1);
for (_countvar = 0 ; _countvar <= limit3; _countvar++) {
_tempstruc = (clsuser._strusynctimes)(_synclist.Get(_countvar));
// Every entry with this UID is updated, and any match stops a new entry from being added below.
if (_tempstruc.UID.equals(_stru.UID)==anywheresoftware.b4a.keywords.Common.True) { 
_tempstruc.Monthdata = _stru.lastAccMonth;
_tempstruc.Setting = _stru.lastAcc;
_notdone = anywheresoftware.b4a.keywords.Common.True;
 };
_templist.Add((Object)(_tempstruc));
 }
// no entry for this UID yet
if (_notdone==anywheresoftware.b4a.keywords.Common.False) { 
_tempstruc = new clsuser._strusynctimes();
_tempstruc.Initialize();
_tempstruc.UID = _stru.UID;
_tempstruc.Monthdata = _stru.lastAccMonth;
_tempstruc.Setting = _stru.lastAcc;
_templist.Add((Object)(_tempstruc));
 };
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
_liste.AddAll(_templist);
_saved = "";
_size = _liste.getSize();
final int limit16 = (int) (_size-1);
for (_tempvar4 = 0 ; _tempvar4 <= limit16; _tempvar4++) {
_tempstruc = (clsuser._strusynctimes)(_liste.Get(_tempvar4));
_value = "";
if (_saved.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_value = "¤";
 };
// Entries are joined with ¤ and fields with ♣; for example UIDs 42 and 43 give
// "42♣7♣100¤43♣8♣200".
_saved = _saved+_value+_tempstruc.UID+"♣"+_tempstruc.Monthdata+"♣"+_tempstruc.Setting;
 }
_savesetting("SyncTimes",_saved,"");
return "";
}
/**
 * Makes the user with this name active and stores it as Defaultname; an unknown name leaves both
 * unchanged.
 */
public String  _setuser_actuser(String _username) throws Exception{
anywheresoftware.b4a.objects.collections.List _savelist = null;
int _count = 0;
clsuser._struusers _tmpuser = null;
_global._addtolog(getActivityBA(),"User_setUser_ActUser : User Name="+_username);
_savelist = new anywheresoftware.b4a.objects.collections.List();
_savelist = _loadusers();
final int limit3 = (int) (_savelist.getSize()-1);
for (_count = 0 ; _count <= limit3; _count++) {
_tmpuser = (clsuser._struusers)(_savelist.Get(_count));
// Only the first user with this name is taken.
if ((_tmpuser.Username).equals(_username)) { 
_myactuser = _tmpuser;
_setdefaultuser(_username);
_global._addtolog(getActivityBA(),"User_setUser_ActUser : Erledigt");
break;
 };
 }
_global._addtolog(getActivityBA(),"User_setUser_ActUser : Nicht gefunden");
return "";
}
public String  _showmsgbox() throws Exception{
// Tells why the storage permission is asked for before main requests it (first start).
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_global._gettranslate(getActivityBA(),"clsUser","TEXT_PERMISSION")),BA.ObjectToCharSequence(_global._gettranslate(getActivityBA(),"clsUser","TEXT_PERMISSION_TITEL")),getActivityBA());
return "";
}
/**
 * Opens the main database in the internal directory on first use; while the connection is already
 * open, it does nothing at all.
 */
public String  _start() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _curs = null;
_writelog("Init");
_root = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
if (_mysql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_mydbuid = "";
_global._addtolog(getActivityBA(),"clsuser_Start : Initialisierung");
_checkbasicsetting();
_global._addtolog(getActivityBA(),"clsuser_Start : Verbunden");
// Adds any settings missing from an older file before anything reads them.
_updatedb();
_global._addtolog(getActivityBA(),"clsuser_Start : Datenbankupdate erfolgreich");
// The rescue check runs before the init values are read, so a rebuilt user list is already in
// place.
_proofforrescueprogramm();
// The marker file is removed here as well, so the rescue runs at most once per marker.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Rettungsprogramm")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Rettungsprogramm");};
_global._addtolog(getActivityBA(),"clsuser_Start : Test auf Rettungsprogramm erfolgt");
// A database just created by this call skips the reading and conversion below; for it the flag is
// only cleared.
if (_createddatabase==anywheresoftware.b4a.keywords.Common.False) { 
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curs.setObject((android.database.Cursor)(_mysql.ExecQuery("SELECT * FROM User WHERE Setting='StandardUser'")));
_curs.setPosition((int) (0));
// Column 1 is Value; these rows are read directly, so a missing row throws here.
_initstandarduser = _curs.GetString2((int) (1));
_curs.Close();
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curs.setObject((android.database.Cursor)(_mysql.ExecQuery("SELECT * FROM User WHERE Setting='Defaultname'")));
_curs.setPosition((int) (0));
_initdefaultuser = _curs.GetString2((int) (1));
_curs.Close();
_curs.Close();
_global._addtolog(getActivityBA(),"clsuser_Start : Initialdaten ausgelesen; Standarduser="+_initstandarduser+"; Defaultuser="+_initdefaultuser+";");
// The conversion returns at once when Usernames is "Outdated", so in practice it runs only on
// databases from the old layout.
if (_dont_set_user_on_start==anywheresoftware.b4a.keywords.Common.False) { 
_global._addtolog(getActivityBA(),"clsuser_Start : Konvertierung der Daten");
_convertdatabasesintables();
 };
 }else {
_createddatabase = anywheresoftware.b4a.keywords.Common.False;
 };
// The active user comes from Defaultname unless the one-shot flag is set, in which case the flag
// is cleared instead.
if (_dont_set_user_on_start==anywheresoftware.b4a.keywords.Common.False) { 
_setuser_actuser(_getsetting("Defaultname",_colvalue));
 }else {
_dont_set_user_on_start = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Reads a whole file from the internal directory into a byte array; a missing file throws.
 */
public byte[]  _storeuser_getblob(String _storeuser) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _file1 = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _file2 = null;
_file1 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_file2 = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_file2 = anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_storeuser);
// 100 is only the starting buffer size; the stream grows as the copy needs.
_file1.InitializeToBytesArray((int) (100));
anywheresoftware.b4a.keywords.Common.File.Copy2(_file2.getObject(),(java.io.OutputStream)(_file1.getObject()));
return _file1.ToBytesArray();
}
/**
 * Adds each setting row that a database may lack, with its default: BackupNotiz "", StandardUser
 * "Default", DBUID a new id, SyncSettings "", LastShownUpdateLog "", SyncTimes "" and Users
 * "EMPTY"; rows that exist are left alone, so repeated calls change nothing.
 */
public String  _updatedb() throws Exception{
String _uuid = "";
String _query = "";
if (_checkentryexists("BackupNotiz")==anywheresoftware.b4a.keywords.Common.False) { 
_exec("INSERT INTO "+_tableuser+" (Setting, Value) VALUES ('BackupNotiz','')");
_global._addtolog(getActivityBA(),"clsuser_UpdateDB : BackupNotiz erstellt.");
anywheresoftware.b4a.keywords.Common.LogImpl("842336262","Erstellt",0);
 };
if (_checkentryexists("StandardUser")==anywheresoftware.b4a.keywords.Common.False) { 
_exec("INSERT INTO "+_tableuser+" (Setting, Value) VALUES ('StandardUser','Default')");
_global._addtolog(getActivityBA(),"clsuser_UpdateDB : StandardUser erstellt.");
_writelog("Created StandardUser");
 };
// The database id is drawn only once, when the row is first created, and then stays fixed.
if (_checkentryexists("DBUID")==anywheresoftware.b4a.keywords.Common.False) { 
_uuid = _getuniqueid();
_exec("INSERT INTO "+_tableuser+" (Setting, Value) VALUES ('DBUID','"+_uuid+"')");
_global._addtolog(getActivityBA(),"clsuser_UpdateDB : DBUID erstellt.");
_writelog("Created DBUID");
 };
if (_checkentryexists("SyncSettings")==anywheresoftware.b4a.keywords.Common.False) { 
_exec("INSERT INTO "+_tableuser+" (Setting, Value) VALUES ('SyncSettings','')");
_global._addtolog(getActivityBA(),"clsuser_UpdateDB : SyncSettings erstellt.");
_writelog("Created SyncSettings");
 };
if (_checkentryexists("LastShownUpdateLog")==anywheresoftware.b4a.keywords.Common.False) { 
_exec("INSERT INTO "+_tableuser+" (Setting, Value) VALUES ('LastShownUpdateLog','')");
_global._addtolog(getActivityBA(),"clsuser_UpdateDB : LastShownUpdateLog erstellt.");
_writelog("Created LastShownUpdateLog");
 };
if (_checkentryexists("SyncTimes")==anywheresoftware.b4a.keywords.Common.False) { 
_query = "INSERT INTO "+_tableuser+" (Setting, Value) VALUES ('SyncTimes','')";
_global._addtolog(getActivityBA(),"clsuser_UpdateDB : SyncTimes erstellt.");
_exec(_query);
 };
if (_checkentryexists("Users")==anywheresoftware.b4a.keywords.Common.False) { 
_query = "INSERT INTO "+_tableuser+" (Setting, Value) VALUES ('Users','EMPTY')";
_global._addtolog(getActivityBA(),"clsuser_UpdateDB : Users erstellt.");
_exec(_query);
 };
return "";
}
/**
 * Saves a user record and returns 0: a stored record with the same UID is replaced, otherwise a
 * new user is added through _adduserhelper. The second loop below may return -1 before anything is
 * saved.
 */
public int  _user_addset(clsuser._struusers _tempuser) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _tmpreturn = 0;
int _count = 0;
clsuser._struusers _itemdo = null;
int _lc5 = 0;
_list = new anywheresoftware.b4a.objects.collections.List();
_list = _loadusers();
_global._addtolog(getActivityBA(),"User_User_AddSet : Hinzufügen Name="+_tempuser.Username);
// With no saved users, the list from _loadusers is uninitialized, and the else branch takes the
// first-user path.
if (_list.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1 = _list;
_tmpreturn = (int) (-1);
final int limit7 = (int) (_list.getSize()-1);
for (_count = 0 ; _count <= limit7; _count++) {
_itemdo = (clsuser._struusers)(_list.Get(_count));
// Records are matched by UID only; a record with an empty or new UID is treated as new.
if (_itemdo.UID.equals(_tempuser.UID)) { 
_tmpreturn = _count;
break;
 };
 }
final int limit15 = (int) (_list1.getSize()-1);
for (_lc5 = 0 ; _lc5 <= limit15; _lc5++) {
if (BA.ObjectToString(_list1.Get(_lc5)).equals(_tempuser.Username)) { 
return (int) (-1);
 };
 }
// An existing record is replaced as a whole, so every field of the passed record is stored.
if (_tmpreturn>-1) { 
_list.Set(_tmpreturn,(Object)(_tempuser));
_writelog("User saved : "+_tempuser.Username);
_global._addtolog(getActivityBA(),"User_User_AddSet : User saved");
 }else {
// A new user keeps only its name and table name from the passed record; _adduserhelper gives it a
// new UID, makes it visible, sets the standard colors and creates its tables.
_list.Add((Object)(_adduserhelper(_tempuser.Username,_tempuser.TableName)));
_writelog("User added : "+_tempuser.Username);
_global._addtolog(getActivityBA(),"User_User_AddSet : User added");
 };
_saveusers(_list);
return (int) (0);
 }else {
// The first user also becomes the default and standard user.
_list.Initialize();
_list.Add((Object)(_adduserhelper(_tempuser.Username,_tempuser.TableName)));
_writelog("First User added : "+_tempuser.Username);
_saveusers(_list);
_setdefaultuser(_tempuser.Username);
_setstandarduser(_tempuser.Username);
return (int) (0);
 }
}
/**
 * Finds a user by exact name in the stored list; an unknown name gives a new record that is not
 * initialized and whose fields are null.
 */
public clsuser._struusers  _user_aftername(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _listeloaded = null;
int _countvar = 0;
clsuser._struusers _tempuser = null;
clsuser._struusers _user = null;
_global._addtolog(getActivityBA(),"User_AfterName : Aufgerufen Name="+_name);
_listeloaded = _loadusers();
_global._addtolog(getActivityBA(),"User_AfterName : User geladen");
final int limit5 = (int) (_listeloaded.getSize()-1);
for (_countvar = 0 ; _countvar <= limit5; _countvar++) {
_tempuser = (clsuser._struusers)(_listeloaded.Get(_countvar));
if (_tempuser.Username.equals(_name)==anywheresoftware.b4a.keywords.Common.True) { 
_global._addtolog(getActivityBA(),"User_AfterName : Gefunden="+_tempuser.Username);
try {
// A TableName stored as "null" is replaced by a name found among the existing tables and saved
// back.
if (_tempuser.TableName.equals("null") || _tempuser.TableName== null) { 
_tempuser.TableName = _checkfortablenamesafternullfailure();
_user_addset(_tempuser);
 };
 } 
       catch (Exception e16) {
			ba.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("846399502",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return _tempuser;
 };
 }
_user = new clsuser._struusers();
_global._addtolog(getActivityBA(),"User_AfterName : Nicht gefunden");
return _user;
}
/**
 * Creates a new user and copies another user's data and settings rows into its new tables within
 * the main database.
 */
public String  _user_copytonew(String _username,String _fromuser) throws Exception{
clsuser._struusers _fromuserclass = null;
clsuser._struusers _user = null;
clsuser._struusers _tempuser = null;
String _mysettingstable = "";
String _mydatastable = "";
String _targetsettings = "";
String _targetdata = "";
_fromuserclass = _user_aftername(_fromuser);
_user = new clsuser._struusers();
_user.Initialize();
_user.Username = _username;
// The new user is read back by name to learn the table name _adduserhelper gave it.
_user_addset(_user);
_tempuser = _user_aftername(_user.Username);
_mysettingstable = _tablesettings+"_"+_fromuserclass.TableName;
_mydatastable = _tabledata+"_"+_fromuserclass.TableName;
_targetsettings = _tablesettings+"_"+_tempuser.TableName;
_targetdata = _tabledata+"_"+_tempuser.TableName;
_mysql.ExecNonQuery("DELETE FROM "+_targetsettings);
_mysql.ExecNonQuery("DELETE FROM "+_targetdata);
// Source and target both live in _mysql; _copyusertables empties the target tables again before it
// inserts.
_copyusertables(_mysql,_mydatastable,_mysettingstable,_targetdata,_targetsettings);
return "";
}
/**
 * Drops the named user's two tables and removes the user from the stored list; an unknown name
 * changes nothing.
 */
public String  _user_delete(String _username) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
clsuser._struusers _user = null;
int _countvar = 0;
int _tempvar = 0;
String _settingtable = "";
String _datatable = "";
_list = new anywheresoftware.b4a.objects.collections.List();
_list = _loadusers();
_user = new clsuser._struusers();
_global._addtolog(getActivityBA(),"User_User_Delete : Start="+_username);
_countvar = (int) (-1);
final int limit4 = (int) (_list.getSize()-1);
for (_tempvar = 0 ; _tempvar <= limit4; _tempvar++) {
_user = (clsuser._struusers)(_list.Get(_tempvar));
if (_user.Username.equals(_username)) { 
_countvar = _tempvar;
break;
 };
 }
// Only the first user with this name is removed.
if (_countvar>-1) { 
_settingtable = _tablesettings+"_"+_user.TableName;
_datatable = _tabledata+"_"+_user.TableName;
_mysql.ExecNonQuery("DROP TABLE "+_datatable);
_mysql.ExecNonQuery("DROP TABLE "+_settingtable);
_list.RemoveAt(_countvar);
_saveusers(_list);
_writelog("User deleted");
_global._addtolog(getActivityBA(),"User_User_Delete : Erledigt");
 };
return "";
}
/**
 * Writes a new database.db in the internal directory, in the current layout, that holds one user
 * named _username with the rows of the active user.
 */
public String  _user_export(String _username) throws Exception{
anywheresoftware.b4a.sql.SQL _exportsql = null;
anywheresoftware.b4a.sql.SQL _buffersql = null;
clsuser._struusers _user = null;
clsuser._struusers _tosaveuser = null;
_exportsql = new anywheresoftware.b4a.sql.SQL();
_buffersql = new anywheresoftware.b4a.sql.SQL();
// The main connection is kept here so that it can be used as the copy source and put back at the
// end.
_buffersql = _mysql;
_global._addtolog(getActivityBA(),"User_User_Export : Exportiere Nutzer");
// Any earlier export is deleted, so each export starts from an empty file.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"database.db")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"database.db");};
_exportsql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"database.db",anywheresoftware.b4a.keywords.Common.True);
// From here on, every helper that uses _mysql works on the export file, including the settings and
// table creation below.
_mysql = _exportsql;
_exec("CREATE TABLE "+_tableuser+" (Setting TEXT,Value TEXT,ValueString TEXT)");
// The export connection is also _mysql, which meets the same-connection rule of
// _createorresetdatabasestructure.
_createorresetdatabasestructure(_exportsql,anywheresoftware.b4a.keywords.Common.False);
_user = new clsuser._struusers();
_user.Initialize();
_user.Username = _username;
// The Users list in the new file is "EMPTY", so this user takes the first-user path and becomes
// its default and standard user.
_user_addset(_user);
_tosaveuser = _user_aftername(_user.Username);
// The rows copied are those of _myactuser in the main database; _username only names the record in
// the exported file.
_copyusertables(_buffersql,_tabledata+"_"+_myactuser.TableName,_tablesettings+"_"+_myactuser.TableName,_tabledata+"_"+_tosaveuser.TableName,_tablesettings+"_"+_tosaveuser.TableName);
_mysql.Close();
// The main connection is restored after the export file is closed; an exception before this line
// leaves _mysql on the export file.
_mysql = _buffersql;
_global._addtolog(getActivityBA(),"User_User_Export : Erledigt");
return "";
}
/**
 * Renames the first user with the old name and saves the list; the table name stays the same, so
 * the user's data tables need no change.
 */
public String  _user_rename(String _oldname,String _newname) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
clsuser._struusers _user = null;
int _countvar = 0;
_list = new anywheresoftware.b4a.objects.collections.List();
_list = _loadusers();
_global._addtolog(getActivityBA(),"User_User_Rename : Start");
_user = new clsuser._struusers();
final int limit4 = (int) (_list.getSize()-1);
for (_countvar = 0 ; _countvar <= limit4; _countvar++) {
_user = (clsuser._struusers)(_list.Get(_countvar));
if (_user.Username.equals(_oldname)) { 
_user.Username = _newname;
break;
 };
 }
// The list is saved even when no user matched, which writes it back unchanged.
_saveusers(_list);
// When the renamed user was the default, Defaultname and the active record follow the new name.
if (_getdefaultuser().equals(_oldname)) { 
_setdefaultuser(_newname);
_myactuser = _user_aftername(_newname);
 };
_writelog("User renamed from "+_oldname+" to "+_newname);
_global._addtolog(getActivityBA(),"User_User_Rename : Erledigt");
return "";
}
/**
 * Reads the Visible flag of the named user's record.
 */
public boolean  _visibleuser_isvisible(String _name) throws Exception{
return _user_aftername(_name).Visible;
}
/**
 * Same load, change and save pattern as _backcolor_set, for the Visible flag.
 */
public String  _visibleuser_set(String _username,boolean _isvisible) throws Exception{
clsuser._struusers _user = null;
_user = new clsuser._struusers();
_user = _user_aftername(_username);
_user.Visible = _isvisible;
_user_addset(_user);
return "";
}
/**
 * Logs only when _global._logclsuser is true, and also sets the process-wide time format to
 * HH:mm:ss.
 */
public String  _writelog(String _message) throws Exception{
if (_global._logclsuser==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
anywheresoftware.b4a.keywords.Common.LogImpl("845416451",anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" clsUser : "+_message,anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// The sender is recorded before the fixed SubNotFound answer is returned.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
