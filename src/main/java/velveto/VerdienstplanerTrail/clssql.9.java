package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

// Part 9 of 16 of the class clssql. It holds settings readers that build typed structures,
// the surcharge carry-over helpers, database existence checks, the default colour setup,
// and the hidden-name checks. The members below are declared in other parts and are used
// by this code:
//   private void innerInitialize(BA ba) throws Exception
//   public List _converttolistsetting(String s, String s1) throws Exception
//   public String _createsettings() throws Exception
//   public String _exec(String s) throws Exception
//   public _strucalcsettings _getcalcsettings() throws Exception
//   public List _getfarbenschichten() throws Exception
//   public List _gethidenames() throws Exception
//   public String _getsetting(String s) throws Exception
//   public String _savesetting(String s, String s1) throws Exception
//   public String _setcolors(_struccolors _struccolors1) throws Exception
//   public static class _struccolors
//   public static class _struzeitkonto
//   public static class _strucalcsettings
public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public boolean _create_templates = false;
public anywheresoftware.b4a.sql.SQL _mysql = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _mycursor = null;
public String _tabledata = "";
public String _tablesettings = "";
public boolean _dont_mark_as_changed = false;
public clssql._struzeitkonto _myzeitkonto = null;
public velveto.VerdienstplanerTrail.global _global = null;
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
		}}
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
		}}
public anywheresoftware.b4a.objects.collections.List  _getxtralist() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.List _new = null;
anywheresoftware.b4a.objects.collections.List _tmp = null;
velveto.VerdienstplanerTrail.clssqlex._struxinfo _o = null;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_new = new anywheresoftware.b4a.objects.collections.List();
_new.Initialize();
// entries are separated by "$", the fields of one entry by "|"
_l.AddAll(__c.ArrayToList(__c.Regex.Split("\\$",_getsetting("XtraValues"))));
// An empty setting splits into one empty entry; this check makes it return an empty list instead
// of a list holding one blank entry.
if ((_l.Get((int) (0))).equals("") == false) { 
{
final int limit5 = (int) (_l.getSize()-1);
for (int i = (int) (0); i <= limit5; i++) {
_tmp = new anywheresoftware.b4a.objects.collections.List();
_tmp = __c.ArrayToList(__c.Regex.Split("\\|",BA.ObjectToString(_l.Get(i))));
_o = new clssqlex._struxinfo();
_o.Name = BA.ObjectToString(_tmp.Get((int) (0)));
_o.Name = _o.Name.trim();
// Each entry needs at least six fields; fewer makes Get throw.
_o.Typ = (int)(BA.ObjectToNumber(_tmp.Get((int) (1))));
_o.BetragTyp = BA.ObjectToString(_tmp.Get((int) (2)));
_o.Betrag = BA.ObjectToString(_tmp.Get((int) (3)));
_o.Quelle = BA.ObjectToString(_tmp.Get((int) (4)));
_o.Brutto = BA.ObjectToBoolean(_tmp.Get((int) (5)));
// Datum is read only when there are exactly seven fields, so an eight-field entry gets Datum "0"
// even though it has a seventh field.
if (_tmp.getSize()==7) { 
_o.Datum = BA.ObjectToString(_tmp.Get((int) (6)));
 }else {
_o.Datum = BA.NumberToString(0);
 };
// VonBis is read only when there are exactly eight fields.
if (_tmp.getSize()==8) { 
_o.VonBis = BA.ObjectToString(_tmp.Get((int) (7)));
 }else {
_o.VonBis = "";
 };
_new.Add((Object)(_o));
 }
};
 };
return _new;
}
public velveto.VerdienstplanerTrail.clssql._struzeitkonto  _getzeitkonto() throws Exception{
anywheresoftware.b4a.objects.collections.List _tmp = null;
velveto.VerdienstplanerTrail.clssql._struzeitkonto _o = null;
String _pok = "";
// the parsed settings are cached after the first call
if (_myzeitkonto.IsInitialized) { 
return _myzeitkonto;
 }else {
_tmp = new anywheresoftware.b4a.objects.collections.List();
_tmp = _converttolistsetting(_getsetting("Zeitkonto"),global._seperator);
_o = new velveto.VerdienstplanerTrail.clssql._struzeitkonto();
_o.Initialize();
_o.Enabled = BA.ObjectToBoolean(_tmp.Get((int) (0)));
_o.Sollstunden = BA.ObjectToString(_tmp.Get((int) (1)));
// Field 2 becomes false when it holds "0" or when field 0 is empty, so the boolean conversion
// never sees those values.
if ((_tmp.Get((int) (2))).equals("0") || (_tmp.Get((int) (0))).equals("")) { 
_tmp.Set((int) (2),(Object)(__c.False));};
_o.ZuschlageWeiterbezahlt = BA.ObjectToBoolean(_tmp.Get((int) (2)));
// A three- or four-field string ignores any fourth field; the start month and year default to the
// current date.
if (_tmp.getSize()==3 || _tmp.getSize()==4) { 
// short settings string: fill in defaults
_o.JahrBeginn = BA.NumberToString(DateTime.GetYear(DateTime.getNow()));
_o.MonatBeginn = BA.NumberToString(DateTime.GetMonth(DateTime.getNow()));
_o.StandBeginn = BA.NumberToString(0);
_o.AutomatischesAuffuellen = (int) (0);
_o.AutomatischAusgezahltBool = BA.ObjectToString(__c.False);
_o.AutomatischAusgezahltBetrag = BA.NumberToString(0);
_o.MaxZeitkontoStunden = BA.NumberToString(0);
_o.AlternativerStundenlohn = BA.NumberToString(0);
_o.Kernzeit = "08:00-16:00";
_o.BegrenzungProMonat = BA.NumberToString(0);
 }else {
_o.JahrBeginn = BA.ObjectToString(_tmp.Get((int) (3)));
_o.MonatBeginn = BA.ObjectToString(_tmp.Get((int) (4)));
_o.StandBeginn = BA.ObjectToString(_tmp.Get((int) (5)));
_o.AutomatischesAuffuellen = (int) (BA.ObjectToNumber(_tmp.Get((int) (6))));
_pok = BA.ObjectToString(_tmp.Get((int) (7)));
_o.MaxZeitkontoStunden = BA.ObjectToString(_tmp.Get((int) (8)));
_o.AlternativerStundenlohn = BA.ObjectToString(_tmp.Get((int) (9)));
// settings stored with fewer fields get the newer fields appended with defaults
if (_tmp.getSize()==10) { 
_tmp.Add((Object)(__c.False));_tmp.Add((Object)("08:00-16:00"));};
if (_tmp.getSize()==12) { 
_tmp.Add((Object)(0));};
if (_tmp.getSize()==13) { 
_tmp.Add((Object)(__c.True));};
if (_tmp.getSize()==14) { 
_tmp.Add((Object)(__c.False));};
if (_tmp.getSize()==15) { 
_tmp.Add((Object)(__c.False));};
if (_tmp.getSize()==16) { 
_tmp.Add((Object)("0"));};
if (_tmp.getSize()==17) { 
_tmp.Add((Object)(__c.False));};
if (_tmp.getSize()==18) { 
_tmp.Add((Object)(__c.False));};
if (_tmp.getSize()==19) { 
_tmp.Add((Object)(__c.False));};
_o.KernzeitActiv = BA.ObjectToBoolean(_tmp.Get((int) (10)));
_o.Kernzeit = BA.ObjectToString(_tmp.Get((int) (11)));
_o.BegrenzungProMonat = BA.ObjectToString(_tmp.Get((int) (12)));
_o.SollWerktTage_FeiertageBeachten = BA.ObjectToBoolean(_tmp.Get((int) (13)));
_o.SamstagIstWerktag = BA.ObjectToBoolean(_tmp.Get((int) (14)));
_o.Wochenarbeitszeit = BA.ObjectToBoolean(_tmp.Get((int) (15)));
_o.AutomatischAusgezahltBetrag = BA.ObjectToString(_tmp.Get((int) (16)));
_o.AutomatischAusgezahltBool = BA.ObjectToString(_tmp.Get((int) (17)));
_o.VersetztBezahlen = BA.ObjectToBoolean(_tmp.Get((int) (18)));
_o.Sollstunden_SamstagHalber = BA.ObjectToBoolean(_tmp.Get((int) (19)));
// a numeric value in field 7 overrides the automatic payout settings
if (__c.IsNumber(_pok.replace(",","."))) {
if ((_pok).equals("0")) {
_o.AutomatischAusgezahltBool = BA.ObjectToString(__c.False);_o.AutomatischAusgezahltBetrag = "0";}
else {
_o.AutomatischAusgezahltBool = BA.ObjectToString(__c.True);_o.AutomatischAusgezahltBetrag = _pok;
}};
 };
// From here on, later changes to the Zeitkonto setting are not seen by this method, because the
// cached structure is returned.
_myzeitkonto = _o;
 };
return _myzeitkonto;
}
public String  _getzuschlagsbruttolohn() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
_l = new anywheresoftware.b4a.objects.collections.List();
_l = __c.ArrayToList(__c.Regex.Split("\\|",_getsetting("Einkommen")));
// The gross surcharge wage is the second "|" field of the Einkommen setting; "0" when that field
// is absent.
if (_l.getSize()>1) { 
return BA.ObjectToString(_l.Get((int) (1)));
 }else {
return BA.NumberToString(0);
 }
}
public velveto.VerdienstplanerTrail.clssql._struzuschlagverschoben  _getzuschlagverschoben() throws Exception{
velveto.VerdienstplanerTrail.clssql._strucalcsettings _stccal = null;
anywheresoftware.b4a.objects.collections.List _tmp = null;
velveto.VerdienstplanerTrail.clssql._struzuschlagverschoben _s = null;
int _c = 0;
velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem _i = null;
_stccal = new velveto.VerdienstplanerTrail.clssql._strucalcsettings();
_stccal = _getcalcsettings();
_tmp = new anywheresoftware.b4a.objects.collections.List();
_tmp.Initialize();
_tmp.AddAll(__c.ArrayToList(__c.Regex.Split("\\$",_stccal.ZuschlagVerschoben)));
_s = new velveto.VerdienstplanerTrail.clssql._struzuschlagverschoben();
_s.Initialize();
_s.Items.Initialize();
// first slot is the active flag, followed by items of seven slots each
if ((_tmp.Get((int) (0))).equals("")) { 
// An empty first slot would not parse as a boolean, so it is replaced by false before Aktiv is
// read; an empty setting therefore yields an inactive structure with no items.
_tmp.Set((int) (0),(Object)(__c.False));};
_s.Aktiv = BA.ObjectToBoolean(_tmp.Get((int) (0)));
{
final int limit7 = (int) (_tmp.getSize()-1);
for (_c = (int) (1); _c <= limit7; _c++) {
// Needs _c+5 to be in range, but the item reads up to _c+6; a trailing item with exactly six slots
// left makes Get(_c+6) fail.
if (_tmp.getSize()>=_c+5) { 
_i = new velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem();
_i.Initialize();
_i.MonatUrsprung = BA.ObjectToString(_tmp.Get(_c));
_i.JahrUrsprung = BA.ObjectToString(_tmp.Get((int) (_c+1)));
_i.Betrag = BA.ObjectToString(_tmp.Get((int) (_c+2)));
_i.MonatZiel = BA.ObjectToString(_tmp.Get((int) (_c+3)));
_i.JahrZiel = BA.ObjectToString(_tmp.Get((int) (_c+4)));
_i.Minuten = BA.ObjectToString(_tmp.Get((int) (_c+5)));
_i.tmp1 = BA.ObjectToString(_tmp.Get((int) (_c+6)));
_s.Items.Add((Object)(_i));
// Together with the loop increment this advances seven slots per item: slot 1 starts the first
// item, slot 8 the second, slot 15 the third.
_c = (int) (_c+6);
 }else {
// Not enough slots remain for another item, so the loop index jumps to the end and the loop exits.
_c = (int) (_tmp.getSize()-1);
 };
 }
};
return _s;
}
public velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem  _getzuschlagverschobenitem(int _imonat,int _ijahr) throws Exception{
velveto.VerdienstplanerTrail.clssql._struzuschlagverschoben _stc = null;
int _c = 0;
velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem _i = null;
velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem _s = null;
int _xmon = 0;
int _xjah = 0;
_stc = new velveto.VerdienstplanerTrail.clssql._struzuschlagverschoben();
_stc = _getzuschlagverschoben();
_s = new velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem();
_s.Initialize();
// marks the returned item as "not found"
_s.Betrag = "-101010";
{
final int limit7 = (int) (_stc.Items.getSize()-1);
for (_c = (int) (0); _c <= limit7; _c++) {
_i = new velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem();
_i.Initialize();
_i = (velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem)(_stc.Items.Get(_c));
// Month and year are stored as text and may carry a decimal part, so they go through Double before
// truncation; a non-numeric value throws NumberFormatException.
_xmon = (int) (Double.parseDouble(_i.MonatUrsprung));
_xjah = (int) (Double.parseDouble(_i.JahrUrsprung));
if (_imonat==_xmon && _ijahr==_xjah) { 
// Only the first item whose origin month and year match is returned, even if later items match
// too.
return _i;
 };
 }
};
// Callers must compare Betrag against the marker value to tell "not found" from a real item.
return _s;
}
public anywheresoftware.b4a.objects.collections.List  _getzuschlagverschobenlist(int _imonat,int _ijahr) throws Exception{
velveto.VerdienstplanerTrail.clssql._struzuschlagverschoben _stc = null;
anywheresoftware.b4a.objects.collections.List _l = null;
int _c = 0;
velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem _i = null;
int _iismonat = 0;
int _iisjahr = 0;
_stc = new velveto.VerdienstplanerTrail.clssql._struzuschlagverschoben();
_stc = _getzuschlagverschoben();
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
{
final int limit4 = (int) (_stc.Items.getSize()-1);
for (_c = (int) (0); _c <= limit4; _c++) {
_i = new velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem();
_i = (velveto.VerdienstplanerTrail.clssql._struzuschlagverschobenitem)(_stc.Items.Get(_c));
// Matches on the target month and year, unlike the single-item lookup, which matches on the
// origin; every match is collected.
_iismonat = (int) (Double.parseDouble(_i.MonatZiel));
_iisjahr = (int) (Double.parseDouble(_i.JahrZiel));
if (_imonat==_iismonat && _ijahr==_iisjahr) { 
_l.Add((Object)(_i));
 };
 }
};
return _l;
}
public boolean  _ifnewdatabase(int _imonat,int _ijahr) throws Exception{
String _sqlcmd = "";
anywheresoftware.b4a.objects.collections.List _l = null;
boolean _b = false;
_sqlcmd = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_imonat)+" AND Jahr="+BA.NumberToString(_ijahr);
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
// The shared cursor is closed before it is replaced, so no query result stays open.
_mycursor.Close();
_mycursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_sqlcmd));
_b = false;
// True means no rows exist yet for this month and year.
if (_mycursor.getRowCount()==0) { 
_b = __c.True;}
else {
_b = __c.False;};
_mycursor.Close();
return _b;
}
public boolean  _ifnewdatabase2() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cc = null;
boolean _b = false;
_cc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_b = false;
// A failing query, for example when the settings table does not exist, is reported as "not new"
// (false) rather than thrown.
try {
_cc = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery("SELECT Value FROM "+_tablesettings+" WHERE Option='Schichten'"));
if (_cc.getRowCount()==0) { 
_b = __c.True;}
else {
_b = __c.False;};
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
if (_cc.IsInitialized()) {
_cc.Close();
}
_b = __c.False;
 };
return _b;
}
public String  _initcolors() throws Exception{
velveto.VerdienstplanerTrail.clssql._struccolors _stc = null;
_stc = new velveto.VerdienstplanerTrail.clssql._struccolors();
_stc.Initialize();
_stc.Liste_Hintergrund = BA.NumberToString(__c.Colors.Black);
_stc.Liste_Infobalken = BA.NumberToString(__c.Colors.ARGB((int) (255),(int) (119),(int) (136),(int) (153)));
_stc.Liste_InfobalkenText = BA.NumberToString(__c.Colors.White);
_stc.Liste_SchichtNotiz = BA.NumberToString(__c.Colors.ARGB((int) (255),(int) (193),(int) (205),(int) (205)));
_stc.Liste_MonatsbalkenSchrift = BA.NumberToString(__c.Colors.White);
_stc.Liste_Samstag = BA.NumberToString(__c.Colors.ARGB((int) (255),(int) (224),(int) (238),(int) (238)));
_stc.Liste_Schriftfarbe = BA.NumberToString(__c.Colors.White);
_stc.Liste_Sonntag = BA.NumberToString(__c.Colors.ARGB((int) (255),(int) (193),(int) (205),(int) (205)));
_stc.Liste_Trennfarbe = BA.NumberToString(__c.Colors.White);
_stc.Menu_Schrift = BA.NumberToString(__c.Colors.White);
_stc.Menu_SchriftExplain = BA.NumberToString(__c.Colors.Gray);
// Shift colours come from the stored FarbenSchichten setting, not from fixed defaults.
_stc.arrSchichtFarbe = _getfarbenschichten();
_stc.Liste_InfoFarbe = BA.NumberToString(__c.Colors.Yellow);
_stc.Balken_Schriftfarbe = BA.NumberToString(__c.Colors.White);
_stc.Feiertage_Farben = BA.NumberToString(__c.Colors.Cyan);
// This second assignment overrides the yellow set a few lines above, so the stored info colour is
// this RGB value.
_stc.Liste_InfoFarbe = BA.NumberToString(__c.Colors.RGB((int) (255),(int) (222),(int) (173)));
_stc.Monat_Schriftfarbe = BA.NumberToString(__c.Colors.Black);
_stc.Monat_SchriftfarbeSaSo = BA.NumberToString(__c.Colors.White);
_stc.Monat_Samstag = BA.NumberToString(__c.Colors.ARGB((int) (255),(int) (0),(int) (70),(int) (0)));
_stc.Monat_Sonntag = BA.NumberToString(__c.Colors.ARGB((int) (255),(int) (0),(int) (102),(int) (51)));
// The defaults are written through _setcolors, replacing any stored colours.
_setcolors(_stc);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
global._addtolog(getActivityBA(),"clsSQL_Initialize : Aufgerufen");
return "";
}
public String  _initializedatabase() throws Exception{
String _sqlcmd = "";
String _normal = "";
String _defa = "";
anywheresoftware.b4a.objects.collections.List _l1 = null;
anywheresoftware.b4a.objects.collections.List _l2 = null;
int _c = 0;
// Keeps setting writes during setup from being marked as changed; reset to false only at the end.
_dont_mark_as_changed = __c.True;
_sqlcmd = "CREATE TABLE IF NOT EXISTS "+_tabledata+" (Jahr TEXT,Monat TEXT,Info TEXT,Wecker TEXT,Monatinfo TEXT, TagZusatz TEXT, Stunden TEXT, ZahlungNachster TEXT, changed TEXT, Pausen TEXT, PausenNeu TEXT, CalcResults TEXT, Tagespauschale TEXT)";
// The settings table is created before the data table and before default settings are written.
_exec("CREATE TABLE IF NOT EXISTS "+_tablesettings+" (Option TEXT, Value TEXT, changed TEXT)");
_exec(_sqlcmd);
_createsettings();
// setting names and their default values, matched by position
_normal = "Schichten$PauseSchichten$StundenlohnSchicht$Sozialabgaben$Arbeitsorte$ZeitenSchichten$FarbenSchichten$Sozialabgaben$XtraSettings$Überstunden$ÜberstundenSchicht$SchichtzuschlägeSchichten$ZeitkontoSchichten$SpesenSchicht$BezahlteFeiertage$IsSchichtzuschläge$FeiertagePlanung$Schichtzuschläge$";
_defa = "Frühschicht|Spätschicht|Nachtschicht|Urlaub|Krank$30|30|30|30|30$0|0|0|0|0$1|1|1|0|1$0|0|0|0|0$06:00-14:00|14:00-22:00|22:00-06:00|08:00-16:00|08:00-16:00$-14777335|-16087848|-5893672|-5893672|-5893672$true|true|true|true|true$0|0|0|0|0$false|170|25$true|true|true|true|true$true|true|true|false|false$false|false|false|false|false$true|true|true|false|false$false$true$true$25|50|100|20:00-06:00|false";
_dont_mark_as_changed = __c.True;
if (_create_templates) { 
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l2 = new anywheresoftware.b4a.objects.collections.List();
_l1 = __c.ArrayToList(__c.Regex.Split("\\$",_normal));
_l2 = __c.ArrayToList(__c.Regex.Split("\\$",_defa));
{
// Loops over the names; _defa must have at least as many entries, or Get fails.
final int limit10 = (int) (_l1.getSize()-1);
for (_c = (int) (0); _c <= limit10; _c++) {
_savesetting(BA.ObjectToString(_l1.Get(_c)),BA.ObjectToString(_l2.Get(_c)));
 }
};
 };
_initcolors();
_dont_mark_as_changed = __c.False;
return "";
}
public boolean  _ishidedempty() throws Exception{
boolean _b = false;
anywheresoftware.b4a.objects.collections.List _hides = null;
_b = __c.True;
_hides = new anywheresoftware.b4a.objects.collections.List();
_hides.Initialize();
_hides = _gethidenames();
if (_hides.getSize()==0) { 
_b = __c.True;}
else if((_hides.Get((int) (0))).equals("")) { 
_b = __c.True;}
else {
_b = __c.False;};
return _b;
}
public boolean  _isshifthide(String _schicht) throws Exception{
boolean _b = false;
anywheresoftware.b4a.objects.collections.List _hidenames = null;
int _c = 0;
_b = __c.False;
// An empty shift name is never treated as hidden.
if ((_schicht).equals("")) { 
_b = __c.False;
return _b;};
_hidenames = new anywheresoftware.b4a.objects.collections.List();
_hidenames.Initialize();
_hidenames = _gethidenames();
{
final int limit7 = (int) (_hidenames.getSize()-1);
for (_c = (int) (0); _c <= limit7; _c++) {
// Exact, case-sensitive match; the loop keeps running after a hit, which does not change the
// result.
if ((_hidenames.Get(_c)).equals((Object)(_schicht))) { 
_b = __c.True;};
 }
};
return _b;
}
}
