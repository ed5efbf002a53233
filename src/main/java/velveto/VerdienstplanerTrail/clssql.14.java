package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// One part of the class clssql: the time account, shifted bonuses, expense and appointment
// templates, appointments and the database upgrade checks. It uses these members declared
// elsewhere in the class:
//   public List _converttolistsetting(String s, String s1) throws Exception
//   public String _converttostring(List list, String s) throws Exception
//   public String _converttostringempty(List list, String s) throws Exception
//   public String _createcolumn(String s, String s1) throws Exception
//   public String _createsetting(String s, String s1) throws Exception
//   public String _exec(String s) throws Exception
//   public _strucalcsettings _getcalcsettings() throws Exception
//   public long _getinstalltime() throws Exception
//   public String _getsetting(String s) throws Exception
//   public List _gettermine(int i, int i1) throws Exception
//   public List _loadallespesenvorlagen() throws Exception
//   public List _loadalleterminvorlagen() throws Exception
//   public String _saveallespesenvorlagen(List list) throws Exception
//   public String _savealleterminvorlagen(List list) throws Exception
//   public String _savesetting(String s, String s1) throws Exception
//   public String _setcalcsettings(_strucalcsettings _strucalcsettings1) throws Exception
//   public String _settermine(int i, int i1, List list) throws Exception
//   public String _updateschichten() throws Exception
//   public String _updatespesenwecker() throws Exception
//   public String _updatetagespauschale() throws Exception
//   public String _updatetagzusatz() throws Exception
//   public static class _struzeitkonto
//   public static class _strucalcsettings
public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _version = "";
    public boolean _dontsyncwebsync = false;
    public anywheresoftware.b4a.sql.SQL _mysql = null;
    public anywheresoftware.b4a.sql.SQL.CursorWrapper _mycursor = null;
    public String _tabledata = "";
    public String _tablesettings = "";
    public boolean _dont_mark_as_changed = false;
    public velveto.VerdienstplanerTrail.clssql._struzeitkonto _myzeitkonto = null;
    public anywheresoftware.b4a.objects.collections.List _mylstspalten = null;
    public String _delimitermain = "";
    public String _delimitersub = "";
    public velveto.VerdienstplanerTrail.global _global = null;
    public velveto.VerdienstplanerTrail.modafterevent _modafterevent = null;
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
public static class _struzuschlagverschoben {
        public boolean IsInitialized;
        public boolean Aktiv;
        public anywheresoftware.b4a.objects.collections.List Items;
        public void Initialize() {
            IsInitialized = true;
            Aktiv = false;
            Items = new anywheresoftware.b4a.objects.collections.List();
        }

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
public static class _struzuschlagverschobenitem {
        public boolean IsInitialized;
        public String MonatUrsprung;
        public String JahrUrsprung;
        public String Betrag;
        public String MonatZiel;
        public String JahrZiel;
        public String Minuten;
        public String tmp1;
        public void Initialize() {
            IsInitialized = true;
            MonatUrsprung = "";
            JahrUrsprung = "";
            Betrag = "";
            Minuten = "";
            MonatZiel = "";
            JahrZiel = "";
            tmp1 = "";
        }

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
    public String  _setzeitkonto(velveto.VerdienstplanerTrail.clssql._struzeitkonto _wert) throws Exception{
String _zeitkonto = "";
// The order of these fields is the stored layout: readers split on "|" by position, and the "-"
// keeps a slot filled, so a field added anywhere but the end shifts every later value.
_zeitkonto = "";
_zeitkonto = BA.ObjectToString(_wert.Enabled)+"|"+_wert.Sollstunden+"|"+BA.ObjectToString(_wert.ZuschlageWeiterbezahlt)+"|";
_zeitkonto = _zeitkonto+_wert.JahrBeginn+"|"+_wert.MonatBeginn+"|"+_wert.StandBeginn+"|"+BA.NumberToString(_wert.AutomatischesAuffuellen)+"|-|";
_zeitkonto = _zeitkonto+_wert.MaxZeitkontoStunden+"|"+_wert.AlternativerStundenlohn+"|"+BA.ObjectToString(_wert.KernzeitActiv)+"|"+_wert.Kernzeit+"|"+_wert.BegrenzungProMonat+"|"+BA.ObjectToString(_wert.SollWerktTage_FeiertageBeachten)+"|"+BA.ObjectToString(_wert.SamstagIstWerktag)+"|";
// The last field has no trailing "|", unlike the groups before it, so appending a field here needs
// a separator added first.
_zeitkonto = _zeitkonto+BA.ObjectToString(_wert.Wochenarbeitszeit)+"|"+_wert.AutomatischAusgezahltBetrag+"|"+_wert.AutomatischAusgezahltBool+"|"+BA.ObjectToString(_wert.VersetztBezahlen)+"|"+BA.ObjectToString(_wert.Sollstunden_SamstagHalber);
_savesetting("Zeitkonto",_zeitkonto);
// reset the cached time account so it is read again from the settings
_myzeitkonto = new velveto.VerdienstplanerTrail.clssql._struzeitkonto();
return "";
}
public String  _setzeitkontoactivate(boolean _aktiv) throws Exception{
anywheresoftware.b4a.objects.collections.List _schichten = null;
int _i = 0;
_schichten = new anywheresoftware.b4a.objects.collections.List();
// Every stored shift flag is overwritten with the same value; an empty setting gives an empty list
// and nothing changes.
_schichten = _converttolistsetting(_getsetting("ZeitkontoSchichten"),_global._seperator);
{
final int step245 = 1;
final int limit245 = (int) (_schichten.getSize()-1);
for (_i = (int) (0); (step245 > 0 && _i <= limit245) || (step245 < 0 && _i >= limit245); _i = ((int)(0 + _i + step245)) ) {
_schichten.Set(_i,(Object)(_aktiv));
 }
};
_savesetting("ZeitkontoSchichten",_converttostring(_schichten,_global._seperator));
return "";
}
public String  _setzuschlagsbruttolohn(String _bruttolohn) throws Exception{
anywheresoftware.b4a.objects.collections.List _brutto = null;
_brutto = new anywheresoftware.b4a.objects.collections.List();
_brutto.Initialize();
_brutto.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_getsetting("Einkommen"))));
// the gross wage is the second entry of the income setting
if (_brutto.getSize()==1) { 
_brutto.Add((Object)(_bruttolohn));
 }else {
_brutto.Set((int) (1),(Object)(_bruttolohn));
 };
// Empty entries are written back as they are, so positions after the wage stay where they were.
_savesetting("Einkommen",_converttostringempty(_brutto,"|"));
return "";
}
public String  _setzuschlagverschoben(velveto.VerdienstplanerTrail.clssql._struzuschlagverschoben _wert) throws Exception{
String _daten = "";
velveto.VerdienstplanerTrail.clssql._strucalcsettings _v = null;
anywheresoftware.b4a.BA.IterableList group251;
int index251;
int groupLen251;
velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem _z = null;
_daten = "";
_v = _getcalcsettings();
// The active flag comes first, then each item adds seven "$"-separated fields, for example
// "true$3$2023$12.50$4$2023$30$0".
_daten = BA.ObjectToString(_wert.Aktiv);
group251 = _wert.Items;
index251 = 0;
groupLen251 = group251.getSize();
while (index251 < groupLen251) {
_z = (velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem)(group251.Get(index251));
index251 = index251 + 1 ;
// The active flag always makes the text non-empty, so every item gets a leading "$" and item
// fields follow the flag in groups of seven.
if ((_daten).equals("") == false) { 
_daten = _daten+"$";};
// An empty tmp1 is stored as "0" so each item always writes seven fields; this also changes the
// caller's item.
if ((_z.tmp1).equals("")) { 
_z.tmp1 = "0";};
_daten = _daten+_z.MonatUrsprung+"$"+_z.JahrUrsprung+"$"+_z.Betrag+"$"+_z.MonatZiel+"$"+_z.JahrZiel+"$"+_z.Minuten+"$"+_z.tmp1;
 }
;
// The items are not written to a setting of their own; they go into the calculation settings and
// are saved with them.
_v.ZuschlagVerschoben = _daten;
_setcalcsettings(_v);
return "";
}
public String  _showupdatetext() throws Exception{
anywheresoftware.b4a.objects.collections.List _idt = null;
anywheresoftware.b4a.objects.collections.List _idtt = null;
// Nothing is shown on a freshly created database; the version check runs only for an existing one.
if (_global._create_db==false) { 
// Settings written here are internal bookkeeping, so they are kept from being marked as changed;
// the flag is cleared again once the second entry exists.
_dont_mark_as_changed = anywheresoftware.b4a.keywords.Common.True;
_idt = new anywheresoftware.b4a.objects.collections.List();
_idt.Initialize();
_idt.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_getsetting("IDT"))));
// the second entry of the IDT setting holds the last shown version
if (_idt.getSize()==1) { 
_showupdatetextmessage();
_idt.Add((Object)(_version));
_savesetting("IDT",_converttostring(_idt,"|"));
 }else {
// The setting is written only when the stored version differs, so an unchanged version causes no
// save.
if (__c.Not((_idt.Get((int) (1))).equals((Object)(_version)))) { 
_idtt = new anywheresoftware.b4a.objects.collections.List();
_idtt.Initialize();
// The setting is read again rather than reusing the list above; only entry 1 is replaced and all
// other entries are kept.
_idtt.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_getsetting("IDT"))));
_idtt.Set((int) (1),(Object)(_version));
_savesetting("IDT",_converttostring(_idtt,"|"));
 };
_dont_mark_as_changed = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
public String  _showupdatetextmessage() throws Exception{
return "";
}
public String  _spesenitemremove(velveto.VerdienstplanerTrail.clssql._strucspesenvorlage _vorlage) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
int _pos = 0;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_l.AddAll(_loadallespesenvorlagen());
_i = 0;
_pos = (int) (-1);
{
final int step230 = 1;
final int limit230 = (int) (_l.getSize()-1);
for (_i = (int) (0); (step230 > 0 && _i <= limit230) || (step230 < 0 && _i >= limit230); _i = ((int)(0 + _i + step230)) ) {
// Empty entries are skipped before the cast; when several templates share a name, the last match
// is the one removed.
if ((_l.Get(_i)).equals("") == false) { 
if ((((_strucspesenvorlage)(_l.Get(_i))).Name).equals(_vorlage.Name)) {
_pos = _i;};};
 }
};
// Nothing is saved when no template has that name.
if (_pos>-1) { 
_l.RemoveAt(_pos);
_saveallespesenvorlagen(_l);};
return "";
}
public anywheresoftware.b4a.objects.collections.List  _splittermine(String _termine) throws Exception{
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.objects.collections.List _it = null;
String _z = "";
anywheresoftware.b4a.BA.IterableList group207;
int index207;
int groupLen207;
anywheresoftware.b4a.objects.collections.List _li2 = null;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _t = null;
_li = new anywheresoftware.b4a.objects.collections.List();
// The main delimiter is escaped with a backslash for the regex, which holds only while it is a
// single character.
_li = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+_delimitermain,_termine));
_it = new anywheresoftware.b4a.objects.collections.List();
_it.Initialize();
// Text made only of "X" characters, or empty text, gives an empty list and no entries are parsed.
if ((_termine.replace("X","").replace("%apo!%","'")).equals("") == false) { 
group207 = _li;
index207 = 0;
groupLen207 = group207.getSize();
while (index207 < groupLen207) {
_z = BA.ObjectToString(group207.Get(index207));
index207 = index207 + 1 ;
// an entry holding only the sub delimiter marks the end of the list
if ((_z).equals(_delimitersub)) { 
return _it;
 }else {
try { 
_li2 = new anywheresoftware.b4a.objects.collections.List();
_li2.Initialize();
_li2.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+_delimitersub,_z)));
_t = new velveto.VerdienstplanerTrail.clssql._structerminvorlage();
_t.Initialize();
_t.Name = BA.ObjectToString(_li2.Get((int) (0)));
// A leading "X" on the name is a marker that is removed; only one such character is dropped.
if (_t.Name.startsWith("X")) { 
_t.Name = _t.Name.substring((int) (1));};
// Fields are read by fixed position 0 to 12; an entry with fewer fields throws inside the try and
// is only logged and skipped, so one bad entry does not lose the rest.
_t.UID = BA.ObjectToString(_li2.Get((int) (1)));
_t.AutomatischGeplant = BA.ObjectToBoolean(_li2.Get((int) (2)));
_t.Bild = BA.ObjectToString(_li2.Get((int) (3)));
_t.BlinkIntervall = BA.ObjectToString(_li2.Get((int) (4)));
_t.DatumBis = BA.ObjectToString(_li2.Get((int) (5)));
_t.Hintergrundfarbe = BA.ObjectToString(_li2.Get((int) (6)));
_t.Notiz = BA.ObjectToString(_li2.Get((int) (7)));
_t.Tag = BA.ObjectToString(_li2.Get((int) (8)));
_t.Temp2 = BA.ObjectToString(_li2.Get((int) (9)));
_t.Textfarbe = BA.ObjectToString(_li2.Get((int) (10)));
_t.Uhrzeit = BA.ObjectToString(_li2.Get((int) (11)));
_t.UhrzeitBis = BA.ObjectToString(_li2.Get((int) (12)));
// Doubled quotes in name and note are turned back into single quotes.
_t.Name = _t.Name.replace("\"\"","\"");
_t.Notiz = _t.Notiz.replace("\"\"","\"");
// older entries have no alarm field
if (_li2.getSize()==13) { 
_li2.Add((Object)(0));};
_t.lngAlarm = BA.ObjectToString(_li2.Get((int) (13)));
// A single space stands for "no end time" and becomes an empty string.
if (_t.UhrzeitBis.equals(" ")) { 
_t.UhrzeitBis = "";};
_it.Add((Object)(_t));
 } 
       catch (Exception e74) {
			ba.setLastException(e74);
__c.LogImpl("812582952","Termin \u00fcbersprungen",0);
 };
 };
 }
};
return _it;
}
public String  _terminaddchange(velveto.VerdienstplanerTrail.clssql._structerminvorlage _termin,int _jahr,int _monat) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
int _c = 0;
int _i = 0;
int _qtag = 0;
int _termintag = 0;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _q = null;
_list = new anywheresoftware.b4a.objects.collections.List();
_list = _gettermine(_jahr,_monat);
// an appointment needs a name
if ((_termin.Name).equals("") == false) { 
// Missing colours and blink interval get defaults, and Temp2 is always reset to "0", before the
// appointment is stored.
if ((_termin.Hintergrundfarbe).equals("")) { 
_termin.Hintergrundfarbe = BA.NumberToString(__c.Colors.Yellow);
 };
if ((_termin.Textfarbe).equals("")) { 
_termin.Textfarbe = BA.NumberToString(__c.Colors.Black);
 };
if ((_termin.BlinkIntervall).equals("")) { 
_termin.BlinkIntervall = BA.NumberToString(0);
 };
_termin.Temp2 = BA.NumberToString(0);
_c = (int) (-1);
_i = 0;
{
final int step8 = 1;
final int limit8 = (int) (_list.getSize()-1);
for (_i = (int) (0); (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
_q = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_list.Get(_i));
// Day values are stored as text and may hold a decimal, so they are parsed as double and
// truncated, for example "5.0" gives 5; text that is not a number throws.
_qtag = (int) Double.parseDouble(_q.Tag);
_termintag = (int) Double.parseDouble(_termin.Tag);
// An appointment is matched by name and day; the last match is replaced, and with no match it is
// added.
if ((_q.Name).equals(_termin.Name) && _qtag==_termintag) { 
_c = _i;};
 }
};
if (_c==-1) { 
_list.Add((Object)(_termin));
 }else {
_list.Set(_c,(Object)(_termin));
 };
_settermine(_jahr,_monat,_list);
// The after-save event fires only after an appointment was actually written.
_modafterevent._after_save_event(getActivityBA());
 };
return "";
}
public anywheresoftware.b4a.objects.collections.List  _terminegetamtagex(int _tag,int _jahr,int _monat) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.BA.IterableList group100;
int index100;
int groupLen100;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _t = null;
_li = new anywheresoftware.b4a.objects.collections.List();
_li = _gettermine(_jahr,_monat);
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
group100 = _li;
index100 = 0;
groupLen100 = group100.getSize();
while (index100 < groupLen100) {
_t = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(group100.Get(index100));
index100 = index100 + 1 ;
// The days are compared as truncated numbers, so "7.0" matches day 7.
if ((int) Double.parseDouble(_t.Tag)==_tag) { 
_list.Add((Object)(_t));};
 }
;
return _list;
}
public String  _terminkill(String _termin,int _tag,int _jahr,int _monat) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
int _c = 0;
int _i = 0;
int _qtag = 0;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _q = null;
_list = new anywheresoftware.b4a.objects.collections.List();
_list = _gettermine(_jahr,_monat);
_c = (int) (-1);
_i = 0;
{
final int step25 = 1;
final int limit25 = (int) (_list.getSize()-1);
for (_i = (int) (0); (step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25); _i = ((int)(0 + _i + step25)) ) {
_q = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_list.Get(_i));
_qtag = (int) Double.parseDouble(_q.Tag);
// Only the last appointment with that name on that day is removed; the delete event fires only
// when one was found.
if ((_q.Name).equals(_termin) && _qtag==_tag) { 
_c = _i;};
 }
};
if (_c!=-1) { 
_list.RemoveAt(_c);
_settermine(_jahr,_monat,_list);
_modafterevent._after_delete_event(getActivityBA());
 };
return "";
}
public String  _terminvorlageaddchange(velveto.VerdienstplanerTrail.clssql._structerminvorlage _x) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
int _c = 0;
int _i = 0;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _c1 = null;
_list = new anywheresoftware.b4a.objects.collections.List();
_list = _loadalleterminvorlagen();
if ((_x.BlinkIntervall).equals("")) { 
_x.BlinkIntervall = BA.NumberToString(0);};
if ((_x.Temp2).equals("")) { 
_x.Temp2 = BA.NumberToString(0);};
_c = (int) (-1);
_i = 0;
{
final int step6 = 1;
final int limit6 = (int) (_list.getSize()-1);
for (_i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_c1 = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_list.Get(_i));
// Templates are matched by name alone, so saving a template with an existing name replaces that
// template.
if ((_c1.Name).equals(_x.Name)) { 
_c = _i;};
 }
};
if (_c==-1) { 
_list.Add((Object)(_x));}else {
_list.Set(_c,(Object)(_x));};
_savealleterminvorlagen(_list);
return "";
}
public anywheresoftware.b4a.objects.collections.List  _terminvorlagegetall() throws Exception{
return _loadalleterminvorlagen();
}
public String  _terminvorlagekill(String _termin) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
int _c = 0;
int _i = 0;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _c1 = null;
_list = new anywheresoftware.b4a.objects.collections.List();
_list = _loadalleterminvorlagen();
_c = (int) (-1);
_i = 0;
{
final int step6 = 1;
final int limit6 = (int) (_list.getSize()-1);
for (_i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_c1 = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_list.Get(_i));
if ((_c1.Name).equals(_termin)) { 
_c = _i;};
 }
};
if (_c!=-1) { 
_list.RemoveAt(_c);
_savealleterminvorlagen(_list);
 };
return "";
}
public String  _updateberechnungsergebnisse() throws Exception{
_createcolumn("CalcResults",_tabledata);
// Existing rows get an empty value in the new column rather than null.
_exec("UPDATE "+_tabledata+" SET CalcResults=''");
return "";
}
public boolean  _updatedbv1() throws Exception{
int _a = 0;
int _rowcount = 0;
// Web sync is held off while the schema changes; if either query fails, the method returns false
// and the flag stays set.
_dontsyncwebsync = __c.True;
_mycursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try { 
_mycursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery("SELECT * FROM "+_tabledata));
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
__c.LogImpl("89699336",BA.ObjectToString(__c.LastException(getActivityBA())),0);
return __c.False;
 };
_mycursor.getColumnCount();
// The column list is rebuilt on each call from the current table header.
_mylstspalten.Initialize();
{
final int step8 = 1;
final int limit8 = (int) (_mycursor.getColumnCount()-1);
for (_a = (int) (0); (step8 > 0 && _a <= limit8) || (step8 < 0 && _a >= limit8); _a = ((int)(0 + _a + step8)) ) {
_mylstspalten.Add((Object)(_mycursor.GetColumnName(_a)));
 }
};
// add the columns that older databases lack
if (_mylstspalten.IndexOf((Object)("Monatinfo"))==-1) { 
_createcolumn("Monatinfo",_tabledata);
 };
if (_mylstspalten.IndexOf((Object)("Pausen"))==-1) { 
_createcolumn("Pausen",_tabledata);
 };
if (_mylstspalten.IndexOf((Object)("TagZusatz"))==-1) { 
_updatetagzusatz();
 };
if (_mylstspalten.IndexOf((Object)("Wecker"))==-1) { 
_updatespesenwecker();
 };
if (_mylstspalten.IndexOf((Object)("PausenNeu"))==-1) { 
_updatepausen();
 };
if (_mylstspalten.IndexOf((Object)("CalcResults"))==-1) { 
_updateberechnungsergebnisse();
 };
if (_mylstspalten.IndexOf((Object)("Tagespauschale"))==-1) { 
_updatetagespauschale();
 };
if (_mylstspalten.IndexOf((Object)("ZahlungNachster"))==-1) { 
_updatenachster();
 };
if (_mylstspalten.IndexOf((Object)("changed"))==-1) { 
_createcolumn("changed",_tabledata);
 };
try { 
_mycursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery("SELECT * FROM "+_tablesettings));
 } 
       catch (Exception e30) {
			ba.setLastException(e30);
return __c.False;
 };
// A settings table with only two columns lacks the changed marker and gets it added.
if (_mycursor.getColumnCount()==2) { 
_createcolumn("changed",_tablesettings);
 };
// add the reserved settings by the number of settings already stored
_rowcount = _mycursor.getRowCount();
// The first two checks read the count from the cursor again, while the later ones use the stored
// value; all refer to the count before any settings were added here.
if (_mycursor.getRowCount()==31) { 
_createsetting("tmpfreeone","");
_createsetting("tmpfreetwo","");
_createsetting("tmpfreethree","");
_createsetting("tmpfreefour","");
_createsetting("tmpfreefive","");
 };
if (_mycursor.getRowCount()==36) { 
_createsetting("tmpfreesix","");
_createsetting("tmpfreeseven","");
_createsetting("tmpfreeeight","");
_createsetting("tmpfreenine","");
_createsetting("tmpfreeten","");
 };
if (_rowcount==41) { 
_createsetting("tmpfreeelf","");
_createsetting("tmpfreetwelve","");
_createsetting("tmpfreethirteen","");
_createsetting("tmpfreefourteen","");
_createsetting("tmpfreefifteen","");
_createsetting("tmpfreesixteen","");
_createsetting("tmpfreeseventeen","");
_createsetting("tmpfreeeighteen","");
_createsetting("tmpfreenineteen","");
_createsetting("tmpfreetwenty","");
_updateschichten();
 };
if (_rowcount==51) { 
_createsetting("tmpfreetwentyone","");
_createsetting("tmpfreetwentytwo","");
_createsetting("tmpfreetwentythree","");
_createsetting("tmpfreetwentyfour","");
_createsetting("tmpfreetwentyfive","");
_createsetting("tmpfreetwentysix","");
_createsetting("tmpfreetwentyseven","");
_createsetting("tmpfreetwentyeight","");
_createsetting("tmpfreetwentynine","");
_createsetting("tmpfreethirty","");
 };
// This block uses a range, not an exact count, so any table with at most 65 rows reaches it.
if (_rowcount<=65) { 
_createsetting("tmpfreethirtyone","");
_createsetting("tmpfreethirtytwo","");
_createsetting("tmpfreethirtythree","");
_createsetting("tmpfreethirtyfour","");
_createsetting("tmpfreethirtyfive","");
_createsetting("tmpfreethirtysix","");
_createsetting("tmpfreethirtyseven","");
_createsetting("tmpfreethirtyeight","");
_createsetting("tmpfreethirtynine","");
_createsetting("tmpfreefourty","");
 };
// Reading the install time comes after the upgrade, while sync is still held off.
_getinstalltime();
_dontsyncwebsync = __c.False;
_mycursor.Close();
return __c.True;
}
public String  _updatenachster() throws Exception{
_createcolumn("ZahlungNachster",_tabledata);
_exec("UPDATE "+_tabledata+" SET ZahlungNachster=''");
return "";
}
public String  _updatepausen() throws Exception{
_createcolumn("PausenNeu",_tabledata);
_exec("UPDATE "+_tabledata+" SET PausenNeu=''");
return "";
}
}
