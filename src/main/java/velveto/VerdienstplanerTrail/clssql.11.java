package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

// Methods of the clssql class that remove, rename, reset, save and create
// shift times, allowances, settings and supplement entries in the database.
public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public String _dbversion = "";
public boolean _create_templates = false;
public boolean _dontsyncwebsync = false;
public anywheresoftware.b4a.sql.SQL _mysql = null;
public String _tabledata = "";
public String _tablesettings = "";
public boolean _dont_mark_as_changed = false;
public velveto.VerdienstplanerTrail.clssql._struappsettings _myappsettings = null;
public anywheresoftware.b4a.objects.collections.List _mytempurlaubstage = null;
public velveto.VerdienstplanerTrail.global _global = null;
public static class _struringtonefile{
        public boolean IsInitialized;
        public String Name;
        public String Pfad;
        public String Starttime;
        public String Duration;
        public String Endtime;
        public boolean Fading;
        public String UniqueID;
        public String Volume;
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
		}}public static class _strucschichtzuschlagxtra{
        public boolean IsInitialized;
        public String Name;
        public String Start;
        public String Ende;
        public String Uhrzeitstring;
        public String Value;
        public boolean Enabled;
        public String Wochentag;
public void Initialize() {
            IsInitialized = true;
            Name = "";
            Start = "";
            Ende = "";
            Uhrzeitstring = "";
            Value = "";
            Enabled = false;
            Wochentag = "";
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}public static class _struspesenschichten{
        public boolean IsInitialized;
        public String Schichtname;
        public velveto.VerdienstplanerTrail.clssql._strucspesenvorlage Vorlage;
        public String UniqueID;
public void Initialize() {
            IsInitialized = true;
            Schichtname = "";
            Vorlage = new velveto.VerdienstplanerTrail.clssql._strucspesenvorlage();
            UniqueID = "";
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}public static class _strudbbackup{
        public boolean IsInitialized;
        public boolean BackupDB;
        public String BackupZeit;
        public String BackupNotiz;
        public String LastDBVersion;
        public String Pfad;
        public String Username;
public void Initialize() {
            IsInitialized = true;
            BackupDB = false;
            BackupZeit = "";
            BackupNotiz = "";
            LastDBVersion = "";
            Pfad = "";
            Username = "";
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}public static class _strucspesenvorlage{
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
		}}public static class _structerminvorlage{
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
		}}public static class _strusteuerzuschlag{
        public boolean IsInitialized;
        public String Name;
        public String Wert;
        public boolean Exists;
public void Initialize() {
            IsInitialized = true;
            Name = "";
            Wert = "";
            Exists = false;
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Removes a user-defined tax supplement by name and saves the list again. The three built-in
 * supplements are never removed.
 */
public String  _removesteuerzuschlag(String _name) throws Exception{
List _lststeuer = null;
int _b = 0;
int _i = 0;
_lststeuer = new List();
_lststeuer = _getsteuerzuschlag();
// the three built-in supplements are never removed
if ((_name).equals("Nachtschichtzuschlag") == false && (_name).equals("Feiertagszuschlag") == false && (_name).equals("Sonntagszuschlag") == false) { 
_b = (int) (-1);
{
final int step3 = 1;
final int limit3 = (int) (_lststeuer.getSize()-1);
_i = (int) (0) ;
// There is no break, so if a name occurs more than once, the index of the last match is the one
// removed.
for (;_i <= limit3 ;_i = _i + step3 ) {
_b = (int) (BA.ObjectToNumber((((velveto.VerdienstplanerTrail.clssql._strusteuerzuschlag)_lststeuer.Get((int)(_i))).Name).equals(_name) ? _i : _b));
 }
};
if (_b>-1) { 
_lststeuer.RemoveAt(_b);};
_setsteuerzuschlag(_lststeuer);
 };
return "";
}
/**
 * Removes a name from the list of vacation shifts and saves the vacation setting. The setting is
 * written back even when the name was not in the list.
 */
public String  _removeurlaubsschicht(String _name) throws Exception{
velveto.VerdienstplanerTrail.clssql._struurlaub _urlaub = null;
int _i = 0;
_urlaub = _global._geturlaubsetting(getActivityBA());
_i = (int) (_urlaub.NamenUrlaubsschichten.IndexOf((Object)(_name)));
if (_i>-1) { 
_urlaub.NamenUrlaubsschichten.RemoveAt(_i);};
_seturlaub(_urlaub);
return "";
}
public String  _removevollversteuert(String _schichtname) throws Exception{
boolean _found = false;
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
String _s = "";
_found = __c.False;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _getlisteschichtenvollversteuert();
// _i starts at -1 and is raised before each comparison, so on a match it holds that entry's index.
// Only the first match is removed.
_i = (int) (-1);
{
final anywheresoftware.b4a.BA.IterableList group7 = _lst;
final int groupLen7 = group7.getSize();
for (int index7 = 0;index7 < groupLen7 ;index7++){
_s = BA.ObjectToString(group7.Get(index7));
_i = (int) (_i+1);
if (_s.equals(_schichtname)) { 
_found = __c.True;
if (true) break;
 };
 }
};
if (_found) { 
_lst.RemoveAt(_i);
_setlisteschichtenvollversteuert(_lst);
 };
return "";
}
/**
 * Renames only the first shift-time entry whose Name equals _oldname. The list is saved only if a
 * match was found.
 */
public String  _renameschichtzeiten(String _oldname,String _newname) throws Exception{
int _i = 0;
boolean _found = false;
anywheresoftware.b4a.objects.collections.List _lst = null;
clsschicht._struschichtzeiten _item = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst.AddAll(_getschichtzeitendb());
_i = 0;
_found = __c.False;
{
final int step9 = 1;
final int limit9 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
// Entries whose string form is empty are skipped before the cast to the shift-time type.
if ((BA.ObjectToString(_lst.Get(_i))).equals("") == false) { 
_item = (clsschicht._struschichtzeiten)(_lst.Get(_i));
if (_item.Name.equals(_oldname)) { 
_item.Name = _newname;
_lst.Set(_i,(Object)(_item));
_found = __c.True;
if (true) break;
 };
 };
 }
};
if (_found) { 
_setschichtzeitendb(_lst);};
return "";
}
public String  _repairshifts() throws Exception{
return "";
}
/**
 * With _encrypt true, every _oldvalue in _text becomes the character U+00BC. With false, that
 * character becomes _oldvalue again. Calling with false reverses true only if the text had no
 * U+00BC of its own before.
 */
public String  _replacesign(boolean _encrypt,String _text,String _oldvalue) throws Exception{
if (_encrypt) { 
if (true) return _text.replace(_oldvalue,"\u00bc");
 }else {
if (true) return _text.replace("\u00bc",_oldvalue);
 };
return "";
}
/**
 * Clears only the 'x' change marker used by WebSync. Rows with any other value in "changed" are
 * left as they are.
 */
public String  _resetchangedmarker() throws Exception{
_writelog("Reset X Markers for WebSync");
_mysql.ExecNonQuery("UPDATE "+_tablesettings+" SET changed='' WHERE changed='x'");
_mysql.ExecNonQuery("UPDATE "+_tabledata+" SET changed='' WHERE changed='x'");
return "";
}
/**
 * Drops the user's data and settings tables and builds them again. The table names come from the
 * user's TableName, with the prefixes tabData_ and tabSettings_. The names and the connection are
 * set before the DROP statements, so those statements hit this user's tables.
 */
public String  _resetdatabase(String _username) throws Exception{
String _tablename = "";
_tablename = _global._getusercls(getActivityBA())._user_aftername(_username).TableName;
_tabledata = "tabData_"+_tablename;
_tablesettings = "tabSettings_"+_tablename;
_mysql = _global._getusercls(getActivityBA())._mysql;
_mysql.ExecNonQuery("DROP TABLE "+_tabledata);
_mysql.ExecNonQuery("DROP TABLE "+_tablesettings);
// Double.parseDouble throws if _dbversion is empty or not a number. Any parsed version above -1
// turns on template creation for the rebuild.
if (Double.parseDouble(_dbversion)>-1.0) { 
_create_templates = __c.True;};
// Initialization runs before the v1 update, so the update works on freshly created tables.
_initializedatabase();
_updatedbv1();
_writelog("Reset the database.");
_global._addtolog(getActivityBA(),"clsSQL_ResetDatabase : Datenbank resettet");
return "";
}
public String  _resettempurlaub() throws Exception{
_mytempurlaubstage.Initialize();
return "";
}
public String  _saveallespesenvorlagen(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
String _erg = "";
int _i = 0;
velveto.VerdienstplanerTrail.clssql._strucspesenvorlage _spesenvorlage = null;
_erg = "";
{
final int step2 = 1;
final int limit2 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_spesenvorlage = (velveto.VerdienstplanerTrail.clssql._strucspesenvorlage)(_lst.Get(_i));
if ((_erg).equals("") == false) { 
_erg = _erg+"|";};
// Each entry is stored as Name$Wert$$Bild$UID$0, with an empty field after Wert and a constant 0
// at the end. Entries are joined by "|". An empty list saves an empty string.
_erg = _erg+_spesenvorlage.Name+"$"+_spesenvorlage.Wert+"$$"+_spesenvorlage.Bild+"$"+_spesenvorlage.UID+"$0";
 }
};
_savesetting("tmpfreenine",_erg);
return "";
}
public String  _savealleterminvorlagen(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
String _erg = "";
int _i = 0;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _s = null;
_erg = "";
{
final int step2 = 1;
final int limit2 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_s = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_lst.Get(_i));
if ((_erg).equals("") == false) { 
_erg = _erg+"|";};
// Fields are separated by "$" plus U+00A7, in this fixed order: Name, Notiz, Bild, DatumBis,
// Textfarbe, Hintergrundfarbe, AutomatischGeplant, Uhrzeit, BlinkIntervall, Temp2. Tag,
// UhrzeitBis, UID and lngAlarm are not written.
_erg = _erg+_s.Name+"$"+"\u00a7"+_s.Notiz+"$"+"\u00a7"+_s.Bild+"$"+"\u00a7"+_s.DatumBis+"$"+"\u00a7"+_s.Textfarbe+"$"+"\u00a7"+_s.Hintergrundfarbe+"$"+"\u00a7"+BA.ObjectToString(_s.AutomatischGeplant)+"$"+"\u00a7"+_s.Uhrzeit+"$"+"\u00a7"+_s.BlinkIntervall+"$"+"\u00a7"+_s.Temp2;
 }
};
// Apostrophes are doubled here. _savesetting then masks each of them again.
_erg = _erg.replace("'","''");
_savesetting("tmpfreeten",_erg);
return "";
}
public String  _saveringtonetypes(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
String _erg = "";
int _i = 0;
Object _o = null;
anywheresoftware.b4a.objects.collections.List _t = null;
velveto.VerdienstplanerTrail.clssql._struringtonefile _s = null;
String _ergtmp = "";
_erg = "";
{
final int step2 = 1;
final int limit2 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_o = _lst.Get(_i);
_t = new anywheresoftware.b4a.objects.collections.List();
_t.Initialize();
// The stored field order is Name, Pfad, Starttime, Endtime, Duration, Fading, Volume, UniqueID.
// Endtime comes before Duration, unlike the order of the struct's fields.
_s = (velveto.VerdienstplanerTrail.clssql._struringtonefile)(_o);
_t.Add((Object)(_s.Name));
_t.Add((Object)(_s.Pfad));
_t.Add((Object)(_s.Starttime));
_t.Add((Object)(_s.Endtime));
_t.Add((Object)(_s.Duration));
_t.Add((Object)(_s.Fading));
_t.Add((Object)(_s.Volume));
_t.Add((Object)(_s.UniqueID));
_ergtmp = _converttostring(_t,"$");
if ((_erg).equals("") == false) { 
_erg = _erg+"|";};
_erg = _erg+_ergtmp;
 }
};
// A single U+2555 character is put in front of the whole joined string, even when the list is
// empty.
_erg = "\u2555"+_erg;
_savesetting("tmpfreefourteen",_erg);
return "";
}
/**
 * Writes one settings row, chosen by Option. The row is marked changed='x' for WebSync unless
 * _dont_mark_as_changed or _dontsyncwebsync is set. Nothing is written if no row has this Option.
 */
public String  _savesetting(String _option,String _value) throws Exception{
String _temp = "";
// mask characters that would break the SQL statement
_value = _value.replace("'","%%%apostroph%%%%");
_value = _value.replace("&","%%%and%%%%");
_value = _value.replace("?","%%%question%%%%");
// This replace is case-sensitive, so only the upper-case "AND" is masked.
_value = _value.replace("AND","%%%AND%%%%");
_temp = "";
if (_dont_mark_as_changed==__c.False && _dontsyncwebsync==__c.False) { 
_temp = "Value='"+_value+"', changed='x' ";
 }else {
_temp = "Value='"+_value+"'";
 };
_exec("UPDATE "+_tablesettings+" SET "+_temp+" WHERE Option='"+_option+"'");
return "";
}
/**
 * Saves a setting without marking it changed for WebSync, by raising _dontsyncwebsync around the
 * call.
 */
public String  _savesetting2(String _option,String _value) throws Exception{
_dontsyncwebsync = __c.True;
_savesetting(_option,_value);
_dontsyncwebsync = __c.False;
return "";
}
public String  _savespesenschichten(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
int _i = 0;
velveto.VerdienstplanerTrail.clssql._struspesenschichten _schicht = null;
String _erg = "";
_i = 0;
_erg = "";
{
final int step3 = 1;
final int limit3 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_schicht = (velveto.VerdienstplanerTrail.clssql._struspesenschichten)(_lst.Get(_i));
if ((_erg).equals("") == false) { 
_erg = _erg+"|";};
// Entries without a UniqueID get a new one here. This changes the caller's objects, so the caller
// sees the IDs after the call.
if ((_schicht.UniqueID).equals("")) { 
_schicht.UniqueID = _getuniqueid();};
// Each entry is stored as Schichtname$Vorlage.Name$UniqueID, and entries are joined by "|".
_erg = _erg+_schicht.Schichtname+"$"+_schicht.Vorlage.Name+"$"+_schicht.UniqueID;
 }
};
_savesetting("tmpfreetwentytwo",_erg);
return "";
}
/**
 * Builds a shift summary for the shift named _schicht. If the name list is not initialized, the
 * returned struct is not initialized either.
 */
public velveto.VerdienstplanerTrail.clssql._struschicht  _schichtgetcalculate(String _schicht) throws Exception{
velveto.VerdienstplanerTrail.clssql._struschicht _erg = null;
clsschicht._struschichtzeititem _item = null;
clsschicht._struschichtzeiten _zeiten = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
String _ze = "";
_erg = new velveto.VerdienstplanerTrail.clssql._struschicht();
_item = new clsschicht._struschichtzeititem();
_item.Initialize();
_zeiten = new clsschicht._struschichtzeiten();
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _getschichtnamen();
if (_lst.IsInitialized()==__c.False) { 
if (true) return _erg;};
_i = 0;
{
final int limit4 = (int) (_lst.getSize()-1);
while (true) {
// not found: fall back to index 0
if (_i > limit4) { 
_i = 0;
break;
 };
if (BA.ObjectToString(_lst.Get(_i)).equals(_schicht)) { 
// _i is lowered here and raised again after the loop, so a match reads the same index. A name that
// is not found falls back to the first entry.
_i = (int) (_i-1);
break;
 };
_i = (int) (_i+1);
 }
};
_erg.Initialize();
_i = (int) (_i+1);
_erg.Name = BA.ObjectToString(_lst.Get(_i));
// The name "-1" returns early with only Name set.
if (_erg.Name.equals("-1")) { 
if (true) return _erg;};
_zeiten = _getschichtzeiten(_erg.Name);
// A shift with no time entries gets 00:00 to 00:00 and an empty pause. Otherwise only the first
// time entry is used.
if (_zeiten.lstZeiten.getSize()==0) { 
_erg.ArbeitszeitVon = "00:00";
_erg.ArbeitszeitBis = "00:00";
_erg.Pause = "";
 }else {
_item = (clsschicht._struschichtzeititem)(_zeiten.lstZeiten.Get((int) (0)));
_erg.ArbeitszeitVon = _item.Startzeit;
_erg.ArbeitszeitBis = _item.Endezeit;
_erg.Pause = _item.Pausezeit;
 };
// The flags are looked up by the requested _schicht, not by _erg.Name.
_erg.Sozialabgaben = _getissozialabgaben(_schicht);
_erg.IsÜberstunden = _getisuberstunden(_schicht);
_erg.Spesen = _getisspesen(_schicht);
try {
_erg.Zuschläge = _getisschichtzuschlaegeschichten(_schicht);
 } 
       catch (Exception e) {
			// If reading the supplement flag fails, the exception is recorded and Zuschläge is set
			// to false.
			ba.setLastException(e);
_erg.Zuschläge = __c.False;
 };
_erg.Zeitkonto = _getiszeitkonto(_schicht);
_ze = _getlohnnachid(_getschichtnamesname(_schicht));
// If the shift's own wage differs from the Lohn-Gehalt value, that wage is used. Otherwise the
// salary for the current month and year in _global._date is used.
if (_ze.equals(_getlohngehaltwert())==__c.False) { 
_erg.Stundenlohn = _ze;
 }else {
_erg.Stundenlohn = _getberechnungsgehalt(_global._date.MonthID,_global._date.Year);
 };
_erg.tmp = "";
if (true) return _erg;
return null;
}
/**
 * Removes only the first shift-time entry with this name, and saves only if one was found. On a
 * match, _i stays at the index of the match because of the break.
 */
public String  _schichtzeitendelete(String _schichtname) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
boolean _found = false;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst.AddAll(_getschichtzeitendb());
_i = 0;
_found = __c.False;
{
final int step4 = 1;
final int limit4 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
if (((clsschicht._struschichtzeiten)_lst.Get(_i)).Name.equals(_schichtname)) { 
_found = __c.True;
if (true) break;
 };
 }
};
if (_found) { 
_lst.RemoveAt(_i);
_setschichtzeitendb(_lst);
 };
return "";
}
public String  _schichtzuschlaegextraactivate(String _schichtname,boolean _active) throws Exception{
velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra _extra = null;
_extra = _getschichtzuschlaegextra(_schichtname);
_extra.Enabled = _active;
_setschichtzuschlaegextra(_extra);
return "";
}
/**
 * An extra supplement whose name already exists is updated in place. A new one is appended, and a
 * tax supplement with value "999" is added under the same name.
 */
public String  _schichtzuschlaegextracreate(velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra _extra) throws Exception{
velveto.VerdienstplanerTrail.clssql._struschichtzuschlag _zuschläge = null;
anywheresoftware.b4a.objects.collections.List _liste = null;
int _i = 0;
_zuschläge = _getschichtzuschlaege();
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste = _schichtzuschlaegextranamen();
_i = (int) (_liste.IndexOf((Object)(_extra.Name)));
if (_i>-1) { 
_setschichtzuschlaegextra(_extra);
 }else {
_zuschläge.XTraZuschlag.Add((Object)(_extra));
_setschichtzuschlaege(_zuschläge);
_addsteuerzuschlag(_extra.Name,"999");
 };
return "";
}
/**
 * The extra supplement is removed from the list and saved before its tax supplement of the same
 * name is removed.
 */
public String  _schichtzuschlaegextradelete(String _name) throws Exception{
velveto.VerdienstplanerTrail.clssql._struschichtzuschlag _zuschläge = null;
int _i = 0;
_zuschläge = _getschichtzuschlaege();
_i = _schichtzuschlaegextragetid(_name);
_zuschläge.XTraZuschlag.RemoveAt(_i);
_setschichtzuschlaege(_zuschläge);
_removesteuerzuschlag(_name);
return "";
}
/**
 * Returns the position of the name in the list of extra supplements, or -1 if the name is absent.
 */
public int  _schichtzuschlaegextragetid(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste = _schichtzuschlaegextranamen();
if (true) return _liste.IndexOf((Object)(_name));
return 0;
}
public anywheresoftware.b4a.objects.collections.List  _schichtzuschlaegextranamen() throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
anywheresoftware.b4a.BA.IterableList _lst = null;
int _i = 0;
velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra _extra = null;
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
_lst = _getschichtzuschlaege().XTraZuschlag;
{
final int step4 = 1;
final int limit4 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_extra = (velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra)(_lst.Get(_i));
_liste.Add((Object)(_extra.Name));
 }
};
if (true) return _liste;
return null;
}
/**
 * Same as _schichtzuschlaegextranamen, but lists only the enabled entries.
 */
public anywheresoftware.b4a.objects.collections.List  _schichtzuschlaegextranamenactiv() throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
anywheresoftware.b4a.BA.IterableList _lst = null;
int _i = 0;
velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra _extra = null;
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
_lst = _getschichtzuschlaege().XTraZuschlag;
{
final int step4 = 1;
final int limit4 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_extra = (velveto.VerdienstplanerTrail.clssql._strucschichtzuschlagxtra)(_lst.Get(_i));
if (_extra.Enabled) { 
_liste.Add((Object)(_extra.Name));};
 }
};
if (true) return _liste;
return null;
}
/**
 * Marks every row of both tables as changed, so WebSync sends them all.
 */
public String  _setallsync() throws Exception{
_exec("UPDATE "+_tablesettings+" SET changed='x'");
_exec("UPDATE "+_tabledata+" SET changed='x'");
return "";
}
public String  _setappsettings(velveto.VerdienstplanerTrail.clssql._struappsettings _appsettings) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
String _lststring = "";
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// The storage is positional: each value's place in the "|"-joined list is its key. Reordering or
// inserting values moves every later field.
_lst.Add((Object)(_appsettings.LastScreen));
_lst.Add((Object)(_appsettings.LastListviewSetting));
_lst.Add((Object)(_appsettings.LastListviewMode));
_lst.Add((Object)(_appsettings.LayoutID));
_lst.Add((Object)(_appsettings.ModulSwitch));
_lst.Add((Object)(_appsettings.LayoutIDWidget));
_lst.Add((Object)(_converttostring(_appsettings.ReihenfolgeSchichten,"$")));
_lst.Add((Object)(_appsettings.Wechselschicht));
_lst.Add((Object)(_appsettings.NormArbeitsName));
_lst.Add((Object)(_appsettings.NachtschichtNeuerMonat));
_lst.Add((Object)(_appsettings.SchichtkalenderOnly));
_lst.Add((Object)(_converttostring(_appsettings.SchichtenZeitkonto,"$")));
_lst.Add((Object)(_converttostring(_appsettings.SchichtenUberstunden,"$")));
_lst.Add((Object)(_appsettings.Skalierungsfaktor));
_lst.Add((Object)(_appsettings.ShowFreeInCalendar));
_lst.Add((Object)(_appsettings.PausenAnsichtSchicht));
_lst.Add((Object)(_appsettings.UIVerstecken));
_lst.Add((Object)(_appsettings.TimeAutoBackup));
_lst.Add((Object)(_appsettings.ShowOldButtons));
_lst.Add((Object)(_appsettings.SHIFTALARM));
_lst.Add((Object)(_appsettings.NachfrageInternet));
_lst.Add((Object)(_appsettings.Land));
_lst.Add((Object)(_appsettings.IsFirstResettet));
_lst.Add((Object)(_appsettings.AppID));
_lst.Add((Object)(_appsettings.LastBackupMail));
_lst.Add((Object)(_appsettings.ShowTerminInWidget));
_lst.Add((Object)(_appsettings.Language));
_lst.Add((Object)(_appsettings.Währung));
_lst.Add((Object)(_appsettings.Is24HourFormat));
_lst.Add((Object)(_appsettings.Show_Zeitumstellung));
_lst.Add((Object)(_appsettings.Grafische_Dialogsoptionen));
_lst.Add((Object)(_appsettings.Zeilenumbruch_Schichtname));
_lst.Add((Object)(_appsettings.UIDBVersion));
_lst.Add((Object)(_appsettings.WochenendenMarkieren));
_lst.Add((Object)(_appsettings.TageSchichtfarben));
_lst.Add((Object)(_appsettings.ShowInfoInCalendar));
_lst.Add((Object)(_appsettings.FerienAnzeigen));
_lst.Add((Object)(_appsettings.FerienBundesland));
_lst.Add((Object)(_appsettings.Monat_Uhrzeit_statt_Namen));
_lst.Add((Object)(_appsettings.ShownFullVersion));
// A constant 0 fills this position in place of a settings field.
_lst.Add((Object)(0));
_lst.Add((Object)(_appsettings.NachtschichtNeuerMonatEx));
_lst.Add((Object)(_appsettings.ErstInstalltionErledigt));
_lststring = "";
_lststring = _converttostring(_lst,"|");
_global._addtolog(getActivityBA(),"clsSQL_setAppSettings : Speichern =  \n"+_lststring);
_savesetting("tmpfreefive",_lststring);
// The cached settings are replaced with a new struct that is not initialized.
_myappsettings = new velveto.VerdienstplanerTrail.clssql._struappsettings();
return "";
}
/**
 * Backup info is stored inside the calc settings: they are read, the backup part is replaced, and
 * they are written back.
 */
public String  _setbackupinfo(velveto.VerdienstplanerTrail.clssql._strudbbackup _backupinfo) throws Exception{
velveto.VerdienstplanerTrail.clssql._strucalcsettings _erg = null;
_erg = _getcalcsettings();
_erg.DBBackupInfo = _backupinfo;
_setcalcsettings(_erg);
return "";
}
public String  _setbundesland(String _bundesland) throws Exception{
_savesetting("Bundesland",_bundesland);
return "";
}
}
