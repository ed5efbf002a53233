/*
 * Writes one month of shift entries and pay summaries into an Excel sheet copied from a bundled
 * template. _initialize stores the calculation result and the target path, and _start then opens
 * assets xls/basic.xls and writes a copy to the target. _start reads up to two shifts per day
 * through _getday and lays them out row by row from row 4, through _checkcolumn and the col* cell
 * builders; these all read the shared fields _actexcel and _lastline. Work and pause minutes come
 * from _zuschlagzeiten, which measures how much of one "HH:MM-HH:MM" span lies inside another.
 * After the day rows, _start writes summary values in column 10 and the overtime and time-account
 * blocks, then writes and closes the workbook.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Instances must go through _initialize before _start, because _initialize builds the BA context
 * and runs _class_globals, which creates the sheet, month data and list objects that _start uses.
 */
public class clsexcelexport extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub table shared by all instances; the first instance to initialize fills it and later
     * instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only on the first call, then resets the export state through
     * class_globals, by reflection in shell mode or by raising the class_globals event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsexcelexport");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.clsexcelexport.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Cell texts of one shift on one day, filled by _getday; IsExists is false when no exportable
 * shift was found, and _start skips such entries.
 */
public static class _exceltagesdaten{
public boolean IsInitialized;
public String Schichtname;
public String Startzeit;
public String Endezeit;
public String Pause;
public String Stunden;
public boolean IsExists;
public String Notiz;
/**
 * Empty texts with IsExists false are what _getday returns for a missing slot or an alarm-only
 * shift.
 */
public void Initialize() {
IsInitialized = true;
Schichtname = "";
Startzeit = "";
Endezeit = "";
Pause = "";
Stunden = "";
IsExists = false;
Notiz = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Calculation result passed to _initialize; its minute totals, Netto and ZuschlagGesamt feed the
 * summary cells.
 */
public velveto.VerdienstplanerTrail.clscalculate._strucresult _res = null;
public String _myexportdir = "";
public String _myexportfile = "";
public String _mybasicdir = "";
public String _mybasicfile = "";
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableSheetWrapper _table = null;
public velveto.VerdienstplanerTrail.clsmonthdata _clsmonth = null;
public velveto.VerdienstplanerTrail.clssql._struzeitkonto _zeitkonto = null;
public velveto.VerdienstplanerTrail.clssql._struueberstunden _uberstunden = null;
/**
 * One element per day of the month, each a list of two _exceltagesdaten for shift slots 0 and 1.
 */
public anywheresoftware.b4a.objects.collections.List _lst = null;
public int _standardfontsize = 0;
public int _countschichtname = 0;
/**
 * Sheet row that the next day line or summary line is written to; the col* builders and
 * _checkcolumn read it, and each writer advances it.
 */
public int _lastline = 0;
/**
 * Column of the summary values; the matching labels go two columns to the left, at column 8.
 */
public int _extracol = 0;
/**
 * Running day counter for the day-number column; only _class_globals sets it back to 0.
 */
public int _tag = 0;
/**
 * Shift currently being written; _start sets it before calling _checkcolumn, and the col* builders
 * read their text from it.
 */
public velveto.VerdienstplanerTrail.clsexcelexport._exceltagesdaten _actexcel = null;
/**
 * Decides whether row 0 gets the user name; _initialize sets it true.
 */
public boolean _show_user = false;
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
 * Writes one cell of the current shift into row _lastline. Columns 1 to 6 hold name, start, end,
 * hours, pause and note. Any other number, such as the 0 that _start passes, adds nothing, since
 * _colday fills column 0.
 */
public String  _checkcolumn(int _col) throws Exception{
int _zeile = 0;
_zeile = 0;
_zeile = _lastline;
switch (_col) {
case 1: {
_table.AddCell((Object)(_colname(_zeile,_col).getObject()));
 break; }
case 2: {
_table.AddCell((Object)(_colstart(_zeile,_col).getObject()));
 break; }
case 3: {
_table.AddCell((Object)(_colend(_zeile,_col).getObject()));
 break; }
case 4: {
_table.AddCell((Object)(_colstunden(_zeile,_col).getObject()));
 break; }
case 5: {
_table.AddCell((Object)(_colpause(_zeile,_col).getObject()));
 break; }
case 6: {
_table.AddCell((Object)(_colnotiz(_zeile,_col).getObject()));
 break; }
}
;
return "";
}
/**
 * Clamps negative minute counts to 0, so a span that ends before the window starts yields 0 rather
 * than a negative value.
 */
public int  _checkresultfor0(int _wert) throws Exception{
if (_wert<0) { 
if (true) return (int) (0);};
if (true) return _wert;
return 0;
}
/**
 * Defaults: template xls/basic.xls in the assets folder, font size 10, summary column 10, row and
 * day counter 0, user name hidden.
 */
public String  _class_globals() throws Exception{
_res = new velveto.VerdienstplanerTrail.clscalculate._strucresult();
_myexportdir = "";
_myexportfile = "";
_mybasicdir = anywheresoftware.b4a.keywords.Common.File.getDirAssets();
_mybasicfile = "xls/basic.xls";
_table = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableSheetWrapper();
_clsmonth = new velveto.VerdienstplanerTrail.clsmonthdata();
_zeitkonto = new velveto.VerdienstplanerTrail.clssql._struzeitkonto();
_uberstunden = new velveto.VerdienstplanerTrail.clssql._struueberstunden();
_lst = new anywheresoftware.b4a.objects.collections.List();
_standardfontsize = 0;
_standardfontsize = (int) (10);
_countschichtname = 0;
_lastline = 0;
_lastline = (int) (0);
_extracol = 0;
_extracol = (int) (10);
_tag = 0;
_tag = (int) (0);
_actexcel = new _exceltagesdaten();
_show_user = false;
_show_user = __c.False;
return "";
}
/**
 * The month name is looked up at MonthID-1 because the list index starts at 0 while MonthID starts
 * at 1; MonthID 3 reads index 2. The cell goes to column _col of row _zeile in bold size 13.
 */
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _coldate(int _zeile,int _col) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _c = null;
_c = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
// Month name and year as sheet title
_c.InitializeText(_col,_zeile,BA.ObjectToString(_global._date.Monate.Get((int) (_global._date.MonthID-1)))+" "+BA.NumberToString(_global._date.Year));
if (true) return _formatbold(_c,(int) (13));
return null;
}
/**
 * Writes the day number into column 0 of the current row with the table format, not centered and
 * with a hairline right border, and counts each call in _countschichtname.
 */
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _colday(int _tag) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _c = null;
_c = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_c.InitializeText((int) (0),_lastline,BA.NumberToString(_tag));
_c = _formattopdownline(_c,__c.False,__c.False);
_countschichtname = (int) (_countschichtname+1);
if (true) return _c;
return null;
}
/**
 * End time as text, centered like the start time.
 */
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _colend(int _zeile,int _col) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _c = null;
_c = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_c.InitializeText(_col,_zeile,_actexcel.Endezeit);
_c = _formattopdownline(_c,__c.True,__c.False);
if (true) return _c;
return null;
}
/**
 * Shift name as text, left as is with a hairline right border.
 */
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _colname(int _zeile,int _col) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _c = null;
_c = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_c.InitializeText(_col,_zeile,_actexcel.Schichtname);
_c = _formattopdownline(_c,__c.False,__c.False);
if (true) return _c;
return null;
}
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _colnotiz(int _zeile,int _col) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _c = null;
_c = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_c.InitializeText(_col,_zeile,_actexcel.Notiz);
// The note is the last table column, so it is the only cell that gets a thin right border instead
// of a hairline.
_c = _formattopdownline(_c,__c.False,__c.True);
if (true) return _c;
return null;
}
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _colpause(int _zeile,int _col) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _c = null;
_c = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
// _formatvalue stored the pause with a comma decimal, so the comma is turned back into a dot
// before parsing; "0,50" becomes the number 0.5 in a numeric cell.
_c.InitializeNumber(_col,_zeile,(double)(Double.parseDouble(_actexcel.Pause.replace(",","."))));
_c = _formattopdownline(_c,__c.True,__c.False);
if (true) return _c;
return null;
}
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _colstart(int _zeile,int _col) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _c = null;
_c = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_c.InitializeText(_col,_zeile,_actexcel.Startzeit);
_c = _formattopdownline(_c,__c.True,__c.False);
if (true) return _c;
return null;
}
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _colstunden(int _zeile,int _col) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _c = null;
_c = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
// Same conversion as the pause column: "7,50" becomes 7.5 and is written as a number, centered.
_c.InitializeNumber(_col,_zeile,(double)(Double.parseDouble(_actexcel.Stunden.replace(",","."))));
_c = _formattopdownline(_c,__c.True,__c.False);
if (true) return _c;
return null;
}
/**
 * Writes the overtime block from _lastline, with labels in column 8 and values in column 10,
 * dividing minutes by 60 to show hours. It runs only when the overtime account is enabled, and
 * then leaves one empty row after itself, even in mode 0, which writes nothing else.
 */
public String  _colueberstunden() throws Exception{
String _sstunden = "";
String _auszahl = "";
String _szahlung = "";
if (_uberstunden.Enabled) { 
// A leading "a" on the total is stripped before the value is parsed.
_sstunden = _clsmonth._getuberstundeninsgesamt().replace("a","");
if ((_sstunden).equals("")) { 
_sstunden = BA.NumberToString(0);};
// Mode 0: overtime account not shown
if (_uberstunden.Mode==0) { 
 }else {
_setheadercell("Überstundenkonto",_lastline,_extracol-2);
_lastline = (int) (_lastline+1);
// The rows below are skipped only when the total reads exactly "0" and the deducted amount is not
// positive; a negative total still shows them.
if (Double.parseDouble(_sstunden)>0 || Double.parseDouble(_clsmonth._getuberstundenabgezogen())>0 || (_sstunden).equals("0") == false) { 
_auszahl = "";
// Mode 3 writes no payout row. Other modes compute the payout from the result, and modes 1 and 2
// replace it with the deducted amount.
if (_uberstunden.Mode==3) { 
 }else {
// Example: Uberstunden 90 and _paramminusuberstunden "30" give 120 minutes, shown as "2,00 h".
_auszahl = BA.NumberToString((_res.Uberstunden+Double.parseDouble(_oresults._paramminusuberstunden))/(double)60);
if (_uberstunden.Mode==2 || _uberstunden.Mode==1) { 
_auszahl = BA.NumberToString(Double.parseDouble(_clsmonth._getuberstundenabgezogen())/(double)60);};
_setstandardcell("Ausgezahlt : ",_lastline,_extracol-2);
_setvaluecell((_formatvalue(_auszahl))+" h",_lastline,_extracol);
_lastline = (int) (_lastline+1);
 };
_szahlung = BA.NumberToString(_res.UberstundenSchichtZahlung);
if ((_szahlung).equals("")) { 
_szahlung = BA.NumberToString(0);};
// A shift payout row appears only when the payout text is not "0".
if ((_szahlung).equals("0") == false) { 
_setstandardcell("Schichtauszahlung : ",_lastline,_extracol-2);
_setvaluecell((_formatvalue(BA.NumberToString(Double.parseDouble(_szahlung)/(double)60)))+" h",_lastline,_extracol);
_lastline = (int) (_lastline+1);
 };
_setstandardcell("Überstundenkonto : ",_lastline,_extracol-2);
_setvaluecell((_formatvalue(BA.NumberToString(Double.parseDouble(_sstunden)/(double)60)))+" h",_lastline,_extracol);
_lastline = (int) (_lastline+1);
 };
 };
_lastline = (int) (_lastline+1);
 };
if (true) return "";
return "";
}
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _coluser(int _zeile,int _col) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _c = null;
_c = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
// User name from the global user object, bold size 11.
_c.InitializeText(_col,_zeile,_global._getusercls(getActivityBA())._getusername());
if (true) return _formatbold(_c,(int) (11));
return null;
}
/**
 * Writes the time-account block after the overtime block when the account is enabled. _sstundenist
 * is kept in minutes until the final row divides it by 60.
 */
public String  _colzeitkonto() throws Exception{
String _sstundenzeitkonto = "";
String _sstundenabgezogen = "";
String _sstundenist = "";
String _sstundenaktmonat = "";
String _sstundenausgezahlt = "";
String _szahlung = "";
if (_zeitkonto.Enabled) { 
_sstundenzeitkonto = _clsmonth._getzeitkontostundeninsgesamt();
_sstundenabgezogen = _clsmonth._getzeitkontoabgezogen();
if ((_sstundenzeitkonto).equals("")) { 
_sstundenzeitkonto = BA.NumberToString(0);};
if ((_sstundenabgezogen).equals("")) { 
_sstundenabgezogen = BA.NumberToString(0);};
// The IST balance starts from the total without its "a" marker, minus the manual deduction from
// _oresults.
_sstundenist = _sstundenzeitkonto.replace("a","");
_sstundenaktmonat = BA.NumberToString(_res.ZeitKontoMinuten/(double)60);
// Payouts are shown negated: a deducted amount of 120 minutes becomes -2 hours.
_sstundenausgezahlt = BA.NumberToString(0-(Double.parseDouble(_sstundenabgezogen.replace("a",""))/(double)60));
_sstundenist = BA.NumberToString(Double.parseDouble(_sstundenist)-Double.parseDouble(_oresults._paramminuszeitkonto));
_szahlung = BA.NumberToString(_res.ZeitkontoSchichtZahlung);
if ((_sstundenaktmonat).equals("")) { 
_sstundenaktmonat = BA.NumberToString(0);};
if ((_sstundenausgezahlt).equals("")) { 
_sstundenausgezahlt = BA.NumberToString(0);};
if ((_sstundenist).equals("")) { 
_sstundenist = BA.NumberToString(0);};
if ((_szahlung).equals("")) { 
_szahlung = BA.NumberToString(0);};
_setheadercell("Zeitkonto",_lastline,_extracol-2);
_lastline = (int) (_lastline+1);
_setstandardcell("Soll - Stunden",_lastline,_extracol-2);
// Zeitkonto_SOLLSTUNDEN is already a string and is formatted as given, without dividing by 60.
_setvaluecell((_formatvalue(_res.Zeitkonto_SOLLSTUNDEN))+" h",_lastline,_extracol);
_lastline = (int) (_lastline+1);
_setstandardcell("Ist - Stunden",_lastline,_extracol-2);
_setvaluecell((_formatvalue(BA.NumberToString(_res.MinutenGesamt/(double)60)))+" h",_lastline,_extracol);
_lastline = (int) (_lastline+1);
if ((_szahlung).equals("")) { 
_szahlung = "0";};
if ((_szahlung).equals("0") == false) { 
_setstandardcell("Schichtauszahlung",_lastline,_extracol-2);
// The shift payout is shown negated, like the other payouts.
_setvaluecell((_formatvalue(BA.NumberToString(0-(Double.parseDouble(_szahlung)/(double)60))))+" h",_lastline,_extracol);
_lastline = (int) (_lastline+1);
 };
// A leading "a" marks hours that were deducted or topped up automatically
if (_sstundenabgezogen.startsWith("a")) { 
// The int cast truncates toward zero, so -0.5 counts as 0 and is labelled abgezogen. For "a-120"
// the label is "Stunden autom.aufgefüllt :", the shown value is 2,00 h, and IST gains 120 minutes.
_setstandardcell("Stunden autom."+((int) (Double.parseDouble(_sstundenabgezogen.replace("a","")))<0 ? "aufgefüllt :" : "abgezogen :"),_lastline,_extracol-2);
_setvaluecell((_formatvalue(BA.NumberToString(0-(Double.parseDouble(_sstundenabgezogen.replace("a",""))/(double)60))))+" h",_lastline,_extracol);
_lastline = (int) (_lastline+1);
_sstundenist = BA.NumberToString(Double.parseDouble(_sstundenist)-Double.parseDouble(_sstundenabgezogen.replace("a","")));
 }else {
// Without an automatic adjustment, the current month's account hours are shown instead.
_setstandardcell("Dieser Monat",_lastline,_extracol-2);
_setvaluecell((_formatvalue((_sstundenaktmonat))+" h"),_lastline,_extracol);
_lastline = (int) (_lastline+1);
 };
// The payout row needs a manual deduction or a shift payout. It is dropped when its text equals
// the month's figure.
if ((_oresults._paramminuszeitkonto.equals("0") == false || (_szahlung).equals("0") == false) && (_sstundenaktmonat).equals(_sstundenausgezahlt) == false) { 
_setstandardcell("Stunden ausgezahlt",_lastline,_extracol-2);
_setvaluecell((_formatvalue((_sstundenausgezahlt))+" h"),_lastline,_extracol);
_lastline = (int) (_lastline+1);
 };
// Final balance: 600 minutes in _sstundenist shows as "10,00 h".
_setstandardcell("Zeitkonto IST",_lastline,_extracol-2);
_setvaluecell((_formatvalue(BA.NumberToString((Double.parseDouble(_sstundenist)/(double)60)))+" h"),_lastline,_extracol);
_lastline = (int) (_lastline+1);
 };
if (true) return "";
return "";
}
/**
 * Builds a separate Arial bold black format of the given size for each cell: 13 for the title, 11
 * for the user name and 10 for headings.
 */
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _formatbold(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _wc,int _size) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper _c = null;
_c = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper();
_c.Initialize2(_c.FONT_ARIAL,_size,__c.True,__c.False,__c.False,_c.COLOR_BLACK);
_wc.SetCellFormat(_c);
if (true) return _wc;
return null;
}
/**
 * Right-aligned Arial at the standard size, used for every summary value cell.
 */
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _formatrightalign(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _wc) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper _c = null;
_c = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper();
_c.Initialize2(_c.FONT_ARIAL,_standardfontsize,__c.False,__c.False,__c.False,_c.COLOR_BLACK);
_c.setHorizontalAlignment(_c.HALIGN_RIGHT);
_wc.SetCellFormat(_c);
if (true) return _wc;
return null;
}
/**
 * Format shared by the day table: thin bottom border, centered when _ctnr is set; times, hours and
 * pause pass true, name and note false.
 */
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _formattopdownline(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _wc,boolean _ctnr,boolean _ctrrb) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper _c = null;
_c = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper();
_c.Initialize2(_c.FONT_ARIAL,_standardfontsize,__c.False,__c.False,__c.False,_c.COLOR_BLACK);
_c.SetBorder(_c.BORDER_BOTTOM,_c.BORDER_STYLE_THIN,_c.COLOR_BLACK);
// Thin right border for the last column, hairline otherwise
if (_ctrrb) { 
_c.SetBorder(_c.BORDER_RIGHT,_c.BORDER_STYLE_THIN,_c.COLOR_BLACK);
 }else {
_c.SetBorder(_c.BORDER_RIGHT,_c.BORDER_STYLE_HAIR,_c.COLOR_BLACK);
 };
if (_ctnr) { 
_c.setHorizontalAlignment(_c.HALIGN_CENTRE);};
_wc.SetCellFormat(_c);
if (true) return _wc;
return null;
}
// Rounds to two decimals and formats with a comma as decimal separator
public String  _formatvalue(String _value) throws Exception{
String[] _decimal = null;
String _erg = "";
_decimal = new String[(int) (0)];
java.util.Arrays.fill(_decimal,"");
// Examples: "7.5" gives "7,50", "8" gives "8,00", "1.234" rounds to 1.23 and gives "1,23", "-0.5"
// gives "-0,50". The input is parsed by Double.parseDouble, so text with a comma decimal throws
// NumberFormatException.
_erg = BA.NumberToString(__c.Round2(Double.parseDouble(_value),(int) (2)));
// Any comma in the rounded text becomes a dot, so a single split on the dot separates the whole
// part from the decimals.
_erg = _erg.replace(",",".");
_decimal = __c.Regex.Split("\\.",_erg);
// No dot means a whole number, which gets two zero decimals.
if (_decimal.length==1) { 
_erg = _erg+",00";
 }else {
_erg = _decimal[(int) (0)];
// More than two decimal digits are cut to two, and a single digit is padded with a zero.
if (_decimal[(int) (1)].length()>=1) { 
if (_decimal[(int) (1)].length()>1) { 
_decimal[(int) (1)] = _decimal[(int) (1)].substring((int) (0),(int) (2));}
else {
_decimal[(int) (1)] = _decimal[(int) (1)]+"0";};
_erg = _erg+","+_decimal[(int) (1)];
 };
// Fallback that adds ",00" when no comma was built above.
if (_erg.indexOf(",")==-1) { 
_erg = _erg+",00";};
 };
if (true) return _erg;
return "";
}
/**
 * Returns shift slot _schicht (0 or 1) of day _id in the selected month. A slot past the entries
 * stored for that day, or a shift named "Weckerschicht", comes back empty with IsExists false.
 */
public velveto.VerdienstplanerTrail.clsexcelexport._exceltagesdaten  _getday(int _id,int _schicht) throws Exception{
velveto.VerdienstplanerTrail.clsexcelexport._exceltagesdaten _data = null;
anywheresoftware.b4a.objects.collections.List _list = null;
velveto.VerdienstplanerTrail.clssqlex._strucdayentry _myentry = null;
String[] _startende = null;
_data = new velveto.VerdienstplanerTrail.clsexcelexport._exceltagesdaten();
_data.Initialize();
_list = new anywheresoftware.b4a.objects.collections.List();
_list = _global._mysqlex(getActivityBA())._tageseintrag_getuniqueids(BA.NumberToString(_global._date.MonthID),BA.NumberToString(_global._date.Year),_id);
_myentry = new velveto.VerdienstplanerTrail.clssqlex._strucdayentry();
if (_list.getSize()>_schicht) { 
_myentry = _global._mysqlex(getActivityBA())._tageseintrag_get(BA.NumberToString(_global._date.MonthID),BA.NumberToString(_global._date.Year),BA.ObjectToString(_list.Get(_schicht)));
// Alarm-only shifts are not exported
if ((_myentry.Schichtname).equals("Weckerschicht") == false) { 
// Arbeitszeit is "start-end". For example, "06:00-14:00" with first pause entry "12:00-12:30"
// gives Startzeit "06:00", Endezeit "14:00", Pause "0,50" and Stunden "7,50".
_startende = __c.Regex.Split("-",_myentry.Arbeitszeit);
_data.Startzeit = _startende[(int) (0)];
_data.Endezeit = _startende[(int) (1)];
// Only the first element of Pausen is read. Several pauses inside it are separated by "§" and
// summed by _getpausetime.
_data.Pause = _formatvalue(BA.NumberToString(_getpausetime(_myentry.Arbeitszeit,BA.ObjectToString(_myentry.Pausen.Get((int) (0))))/(double)60));
_data.Schichtname = _myentry.Schichtname;
_data.Stunden = _formatvalue(BA.NumberToString(_getworktime(_myentry.Arbeitszeit,BA.ObjectToString(_myentry.Pausen.Get((int) (0))))/(double)60));
_data.Notiz = _myentry.Notiz;
_data.IsExists = __c.True;
 };
 };
if (true) return _data;
return null;
}
// Sums the pause minutes inside the work time; pauses are separated by "§"
public int  _getpausetime(String _wzeit,String _pausen) throws Exception{
String[] _dpausen = null;
int _erg = 0;
String _pause = "";
// An empty first part and an empty work time both become "00:00-00:00", which measures 0 minutes
// against the shift.
_dpausen = __c.Regex.Split("\\§",_pausen);
if ((_dpausen[(int) (0)]).equals("")) { 
_dpausen[(int) (0)] = "00:00-00:00";};
if ((_wzeit).equals("")) { 
_wzeit = "00:00-00:00";};
_erg = 0;
_erg = (int) (0);
{
final String[] pauses = _dpausen;
final int pauseCount = pauses.length
;int pauseIndex = 0;
;
for (; pauseIndex < pauseCount;pauseIndex++){
_pause = pauses[pauseIndex];
// Entries without a dash are passed, together with the work time, through
// _global._convertoldpausetonew before being measured.
if (_pause.indexOf("-")==-1) { 
_pause = _global._convertoldpausetonew(getActivityBA(),_wzeit,_pause);
 };
// The pause is the measured span and the work time is the window, so only the part of a pause
// inside the shift counts; pause 13:45-14:15 in work 06:00-14:00 adds 15.
_erg = (int) (_erg+_zuschlagzeiten(_pause,_wzeit));
 }
};
if (true) return _erg;
return 0;
}
/**
 * Net work minutes: the length of the work span minus the pauses inside it; "00:00-00:00" yields
 * 0.
 */
public int  _getworktime(String _wzeit,String _pausen) throws Exception{
int _pause = 0;
int _workend = 0;
_pause = 0;
_pause = _getpausetime(_wzeit,_pausen);
_workend = 0;
_workend = (int) (0);
if ((_wzeit).equals("00:00-00:00")) { 
if (true) return (int) (0);};
// Measuring the work span against itself returns its length; overnight "22:00-06:00" gives 480,
// because _zuschlagzeiten unrolls it past midnight.
_workend = (int) (_workend+_zuschlagzeiten(_wzeit,_wzeit));
_workend = (int) (_workend-_pause);
if (true) return _workend;
return 0;
}
/**
 * Must be called before _start. _class_globals runs inside innerInitialize and creates a fresh
 * _res, so the null check passes and _rs replaces it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,velveto.VerdienstplanerTrail.clscalculate._strucresult _rs,String _dir,String _file) throws Exception{
innerInitialize(_ba);
_show_user = __c.True;
if (_res!= null) { 
_res = _rs;};
_myexportdir = _dir;
_myexportfile = _file;
return "";
}
/**
 * Bold size-10 label cell, used for block headings.
 */
public String  _setheadercell(String _text,int _row,int _col) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _c = null;
_c = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_c.InitializeText(_col,_row,_text);
_c = _formatbold(_c,(int) (10));
_table.AddCell((Object)(_c.getObject()));
return "";
}
/**
 * Plain label cell without a format of its own.
 */
public String  _setstandardcell(String _text,int _row,int _col) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _c = null;
_c = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_c.InitializeText(_col,_row,_text);
_table.AddCell((Object)(_c.getObject()));
return "";
}
/**
 * Right-aligned value cell; callers append the unit, " h" or " €".
 */
public String  _setvaluecell(String _text,int _row,int _col) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _c = null;
_c = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_c.InitializeText(_col,_row,_text);
_c = _formatrightalign(_c);
_table.AddCell((Object)(_c.getObject()));
return "";
}
/**
 * Builds the whole export in one pass. _lst is emptied at the start, but _tag is not reset here,
 * so a second call on the same instance continues the day numbering.
 */
public String  _start() throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper _book = null;
anywheresoftware.b4a.objects.WorkbookWrapper.WritableWorkbookWrapper _wbook = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _lst_d = null;
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _c = null;
anywheresoftware.b4a.objects.collections.List _cont = null;
boolean _daytime = false;
velveto.VerdienstplanerTrail.clsexcelexport._exceltagesdaten _excel = null;
int _j = 0;
_lst.Initialize();
_book = new anywheresoftware.b4a.objects.WorkbookWrapper();
_wbook = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableWorkbookWrapper();
// The export is written as a copy of the template workbook
_book.Initialize(_mybasicdir,_mybasicfile);
// The copy is created in the export folder from the template, and every cell goes to its first
// sheet; nothing reaches the file until Write at the end.
_wbook.Initialize2(_myexportdir,_myexportfile,(jxl.Workbook)(_book.getObject()));
_table = _wbook.GetSheet((int) (0));
// The month data is set to the selected month so that the overtime and time-account blocks read
// that month's totals.
_clsmonth._initialize(ba);
_clsmonth._setmonth(_global._date.MonthID,_global._date.Year);
// Account settings decide whether the overtime and time-account blocks appear and which mode they
// use.
_zeitkonto = _global._mysql(getActivityBA())._getzeitkonto();
_uberstunden = _global._mysql(getActivityBA())._getueberstunden();
_lastline = (int) (0);
// Up to two shifts per day of the month
{
final int step = 1;
// dayCount comes from _dateutils._tageimmonat; each day adds the _getday results for slot 0 and
// slot 1.
final int dayCount = _dateutils._tageimmonat(getActivityBA(),_global._date.MonthID,_global._date.Year);
for (_i = (int) (1); (step > 0 && _i <= dayCount) || (step < 0 && _i >= dayCount); _i = ((int)(0 + _i + step))) {
_lst_d = new anywheresoftware.b4a.objects.collections.List();
_lst_d.Initialize();
_lst_d.Add((Object)(_getday(_i,(int) (0))));
_lst_d.Add((Object)(_getday(_i,(int) (1))));
_lst.Add((Object)(_lst_d.getObject()));
 }
};
// Month title at column 1 of row 0.
_table.AddCell((Object)(_coldate((int) (0),(int) (1)).getObject()));
if (_show_user) { 
_table.AddCell((Object)(_coluser((int) (0),(int) (4)).getObject()));}
else {
// Without the user name, an empty text cell goes to column 3 of row 0.
_c = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_c.InitializeText((int) (3),(int) (0),"");
_table.AddCell((Object)(_c.getObject()));};
// Day rows begin at row 4.
_lastline = (int) (4);
{
final anywheresoftware.b4a.BA.IterableList days = _lst;
final int dayTotal = days.getSize()
;int dayIndex = 0;
;
for (; dayIndex < dayTotal;dayIndex++){
_cont = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(days.Get(dayIndex)));
_daytime = false;
_daytime = __c.False;
// The day number is _tag+1, passed through _global._format and parsed back to an int, written in
// column 0 of the day's first row.
_table.AddCell((Object)(_colday((int) (Double.parseDouble(_global._format(getActivityBA(),_tag+1)))).getObject()));
_tag = (int) (_tag+1);
{
final anywheresoftware.b4a.BA.IterableList entries = _cont;
final int entryCount = entries.getSize();
for (int entryIndex = 0;entryIndex < entryCount;entryIndex++){
_excel = (velveto.VerdienstplanerTrail.clsexcelexport._exceltagesdaten)(entries.Get(entryIndex));
_actexcel = _excel;
// Each existing shift takes its own row, so a day with two shifts uses two rows and carries its
// day number only on the first.
if (_actexcel.IsExists) { 
{
final int step = 1;
final int lastColumn = (int) (6);
// j runs from 0 to 6; _checkcolumn writes nothing for column 0.
for (_j = (int) (0); (step > 0 && _j <= lastColumn) || (step < 0 && _j >= lastColumn); _j = ((int)(0 + _j + step))) {
_checkcolumn(_j);
 }
};
_lastline = (int) (_lastline+1);
_daytime = __c.True;
 };
 }
};
// Days without shifts still take one row
if (_daytime==__c.False) { 
_lastline = (int) (_lastline+1);};
 }
};
// Summary values at fixed rows 3 to 5 of column 10: total hours, Netto in euros and ZuschlagGesamt
// in euros. They share rows with day lines but sit to the right of table columns 0 to 6.
_setvaluecell((_formatvalue(BA.NumberToString((_res.MinutenGesamt/(double)60))))+" h",(int) (3),_extracol);
_setvaluecell((_formatvalue(_res.Netto))+" €",(int) (4),_extracol);
_setvaluecell((_formatvalue(_res.ZuschlagGesamt))+" €",(int) (5),_extracol);
// The overtime and time-account blocks start at row 7, or at row 8 when row 6 holds the overtime
// hours; that happens only with overtime enabled and the time account disabled.
_lastline = (int) (7);
if (_uberstunden.Enabled && _zeitkonto.Enabled==__c.False) { 
_setvaluecell((_formatvalue(BA.NumberToString(_res.Uberstunden/(double)60)))+" h",(int) (6),_extracol);
_lastline = (int) (8);
 };
_colueberstunden();
_colzeitkonto();
// Write saves the workbook to the export path and Close releases it; an exception thrown earlier
// leaves the file unwritten.
_wbook.Write();
_wbook.Close();
return "";
}
// Minutes of the work time (arbeitszeit) that fall inside the window zuschlagzeit, both given as "HH:MM-HH:MM"
public int  _zuschlagzeiten(String _arbeitszeit,String _zuschlagzeit) throws Exception{
String[] _zzeiten = null;
String[] _aszeiten = null;
String[] _zstartteile = null;
String[] _zendeteile = null;
int _zstart = 0;
int _zende = 0;
int _astart = 0;
int _aende = 0;
// A full-day window "00:00-23:59" is treated as "00:00-00:00", which becomes 0 to 1440 below.
if ((_zuschlagzeit).equals("00:00-23:59")) { 
_zuschlagzeit = "00:00-00:00";};
_zzeiten = __c.Regex.Split("-",_zuschlagzeit);
_zstartteile = __c.Regex.Split(":",_zzeiten[(int) (0)]);
_zendeteile = __c.Regex.Split(":",_zzeiten[(int) (1)]);
// Window parts are split on ":", so one-digit hours parse. Work times are cut by position, so they
// must be two-digit "HH:MM".
_zstart = (int) ((Double.parseDouble(_zstartteile[(int) (0)])*60)+Double.parseDouble(_zstartteile[(int) (1)]));
_zende = (int) (Double.parseDouble(_zendeteile[(int) (1)])+(Double.parseDouble(_zendeteile[(int) (0)])*60));
_aszeiten = __c.Regex.Split("-",_arbeitszeit);
_astart = (int) ((Double.parseDouble(_aszeiten[(int) (0)].substring((int) (0),(int) (2)))*60)+Double.parseDouble(_aszeiten[(int) (0)].substring((int) (3),(int) (5))));
_aende = (int) ((Double.parseDouble(_aszeiten[(int) (1)].substring((int) (0),(int) (2)))*60)+Double.parseDouble(_aszeiten[(int) (1)].substring((int) (3),(int) (5))));
// Work ending at midnight counts until the end of the day
if (_astart>0 && _aende==0) { 
// Example: "14:00-00:00" gives start 840 and end 1440, a span of 600 minutes.
_aende = (int) (Double.parseDouble(_aszeiten[(int) (1)].substring((int) (3),(int) (5)))+1440);
 };
if ((_zzeiten[(int) (0)]).equals("00:00") && (_zzeiten[(int) (1)]).equals("00:00")) { 
_zende = (int) (1440);
 };
// Window crosses midnight
if (_zende<_zstart) { 
// A span lying wholly in the morning part of the window is moved to the next day. Pause
// 02:00-02:30 in window 22:00-06:00 becomes 1560 to 1590 against 1320 to 1800 and yields 30.
if (_astart<_aende && _aende<_zstart) { 
_astart = (int) (_astart+1440);};
if (_aende<_astart) { 
_aende = (int) (_aende+1440);};
_zende = (int) (_zende+1440);
// Four overlap cases: span inside the window, starting before it, ending after it, or covering it.
if (_astart>=_zstart && _aende<=_zende) { 
if (true) return _checkresultfor0(_aende-_astart);
 }else if(_astart<_zstart && _aende<=_zende) { 
if (true) return _checkresultfor0(_aende-_zstart);
 }else if(_astart>=_zstart && _aende>=_zende) { 
if (true) return _checkresultfor0(_zende-_astart);
 }else if(_astart<_zstart && _aende>_zende) { 
if (true) return _checkresultfor0(_zende-_zstart);
 };
 }else {
// Same cases for a window within one day; span 12:00-12:30 in window 06:00-14:00 lies inside and
// gives 30.
if ((_astart>=_zstart && _aende<=_zende)) { 
if (true) return _checkresultfor0(_aende-_astart);
 }else if(_astart>=_zstart && _aende>=_zstart) { 
if (true) return _checkresultfor0((_zende-_astart)>0 ? _zende-_astart : 0);
 }else if(_astart<_zstart && _aende<=_zende && _aende>=_zstart) { 
if (true) return _checkresultfor0(_aende-_zstart);
 }else if(_astart<=_zstart && _aende>=_zende) { 
if (true) return _checkresultfor0(_zende-_zstart);
 };
 };
// Spans that match no case, such as one ending before the window starts, give 0.
if (true) return (int) (0);
return 0;
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
