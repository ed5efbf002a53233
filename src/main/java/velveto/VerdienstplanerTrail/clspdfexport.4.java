package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example.pdf_painter;

public class clspdfexport extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public Common __c = null;
public PanelWrapper _mypan = null;
public pdf_painter _mypdf = null;
public int _myyear = 0;
public String _text_insgesamt = "";
public String _text_km = "";
public String _text_währung = "";
public String _text_tage = "";
public String _text_stunden = "";
public String _text_überstundenkonto = "";
public String _text_überstunden_ausgezahlt = "";
public String _text_schichtauszahlung = "";
public String _text_uberstunden_vormonat = "";
public String _text_jahresübersicht = "";
public String _opt_urlaub = "";
public List _mycalcres = null;
public Map _loadsavemap = null;
public clscalculate._strucresult _result = null;
public List _lsttmp1 = null;
public List _lsttmp2 = null;
public clssql._struzeitkonto _zeitkonto = null;
public clssql._struueberstunden _uberstunden = null;
public String _internalfolder = "";
public String _internalfilename = "";
public String _valyearsummary = "";
public global _global = null;
public oresults _oresults = null;

/**
 * Lists one month's provision entries under the month name, adding each entry's value to the
 * running year total in _valyearsummary; a month with no entry writes nothing.
 */
public String _createyearprovision(int _monat) throws Exception{
String _monattxt = "";
List _lst = null;
List _lst_titel = null;
List _lst_value = null;
List _lst_currency = null;
String _gesamt = "";
clscalculate._struexportinfo _s = null;
_monattxt = BA.ObjectToString(_global._date.Monate.Get((int) (_monat-1)));
_lst = new List();
_lst_titel = new List();
_lst_value = new List();
_lst_currency = new List();
_lst_titel.Initialize();
_lst_value.Initialize();
_lst_currency.Initialize();
_lst = _filterfromresult((int) (16));
if (_lst.IsInitialized()==Common.False || _lst.getSize()==0) { 
return "";
 };
_gesamt = BA.NumberToString(0);
for (int i = 0; i < _lst.getSize(); i++) {
_s = (clscalculate._struexportinfo)(_lst.Get(i));
// Values "0", "" and " " are skipped, so only days with a provision appear.
if (_s.Wert.equals(BA.NumberToString(0)) == false && _s.Wert.equals("") == false && _s.Wert.equals(" ") == false) { 
_lst_titel.Add((Object)(_global._format(ba,_s.Tag)+"."+_global._format(ba,_s.Monat)));
_lst_value.Add((Object)(_formatvalue(_s.Wert)));
_lst_currency.Add((Object)(_text_währung));
// _valyearsummary is parsed as a number here, so it must hold a numeric string before the first
// month is added.
_valyearsummary = BA.NumberToString((double)(Double.parseDouble(_valyearsummary)+Double.parseDouble(_s.Wert)));
_gesamt = BA.NumberToString((double)(Double.parseDouble(_gesamt)+Double.parseDouble(_s.Wert)));
 };
 }
// The comparison is against the text "0", so a sum of 0 adds no section for the month.
if ((_gesamt).equals("0") == false) { 
_gesamt = _formatvalue(_gesamt);
// The running total is formatted after each month and parsed again by the next month, so
// _formatvalue must return text that Double.parseDouble can read.
_valyearsummary = _formatvalue(_valyearsummary);
_lst_titel.Add((Object)(_text_insgesamt));
_lst_value.Add((Object)(_gesamt));
_lst_currency.Add((Object)(_text_währung));
_mypdf._addtwoheadedlist(_monattxt,_lst_titel,_lst_value,_lst_currency);
 };
return "";
}
/**
 * Builds the year PDF: one section per month for the option chosen under key "13", then year
 * summaries, then the output mode from key "0", and finally exports.
 */
public String  _createyearreport() throws Exception{
PanelWrapper _pan = null;
boolean _km = false;
boolean _value = false;
boolean _days = false;
boolean _nettodia = false;
int _cntmonate = 0;
clscalculate _calc = null;
clsmonthdata _mymonth = null;
_pan = new PanelWrapper();
_pan.Initialize(ba,"");
_km = __c.False;
_value = __c.False;
_days = __c.False;
_nettodia = __c.False;
// The panel is added at size zero, so it holds the drawing surface without showing on screen.
_mypan.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_mypdf._initialize(ba,_pan,_internalfolder,_internalfilename,_text_jahresübersicht,"              "+BA.NumberToString(_myyear));
_mypdf._istestperiodover = _global._testversion_over;
_lsttmp1.Initialize();
_lsttmp2.Initialize();
_zeitkonto = _global._mysql(ba)._getzeitkonto();
_uberstunden = _global._mysql(ba)._getueberstunden();
// Each month gets a new calculator and month object, so no results carry over from the month
// before.
for (int i = 1; i <= 12; i++) {
_cntmonate = i;
_calc = new clscalculate();
_mymonth = new clsmonthdata();
_mymonth._initialize(ba);
_mymonth._setmonth(_cntmonate,_myyear);
// The deducted overtime and time account values must be set on _oresults before _calc() runs for
// this month.
_oresults._paramminusuberstunden = _mymonth._getuberstundenabgezogen();
_oresults._paramminuszeitkonto = _mymonth._getzeitkontoabgezogen();
// The range runs from day 1 to day 31 of the same month.
_calc._initialize(ba,(int) (1),_cntmonate,_myyear,(int) (31),_cntmonate,_myyear);
_calc._calc();
_mycalcres = _calc._lstexportinfo;
_result = _calc._res;
// the stored option "13" selects which values are listed for each month
switch (BA.switchObjectToInt(_loadsavemap.Get((Object)("13")),"16","17","18","19","20","21","22","23","24",_opt_urlaub)) {
case 0: {
_createyeartage(_cntmonate);
 break; }
case 1: {
_createyearstunden(_cntmonate);
 break; }
case 2: {
_createyearnetto(_cntmonate);
_nettodia = __c.True;
_value = __c.True;
 break; }
case 3: {
_createyearspesen(_cntmonate);
_value = __c.True;
 break; }
case 4: {
_createyearprovision(_cntmonate);
_value = __c.True;
 break; }
case 5: {
_createyearzeitkonto(_cntmonate,_calc);
 break; }
case 6: {
_createyearuberstunden(_cntmonate,_calc);
 break; }
case 7: {
_createyearfahrkilometer(_cntmonate);
_km = __c.True;
 break; }
case 8: {
_createyearmonatsregel(_cntmonate);
_value = __c.True;
 break; }
case 9: {
_createyearurlaub(_cntmonate);
_days = __c.True;
 break; }
default:
 break;
}
 }
// A summary can only follow the month sections, since it shows _valyearsummary after all twelve
// months have added to it.
if (_value) { 
_createyearsummary(_text_währung);
 };
if (_km) { 
_createyearsummary(_text_km);
 };
if (_days) { 
_createyearsummary(_text_tage);
 };
if (_nettodia) { 
_createyearnettodia();
 };
// the stored option "0" selects how the finished document is handed out
switch (BA.switchObjectToInt(_loadsavemap.Get((Object)("0")),"9","10","11")) {
case 0: {
_mypdf._viewwithreader = __c.True;
 break; }
case 1: {
_mypdf._exporttomail = __c.True;
 break; }
case 2: {
_mypdf._sharetoall = __c.True;
 break; }
default:
 break;
}
// The document is finished before the export starts, and the progress dialog is closed only after
// both.
_mypdf._finishdocument();
_startexport();
__c.ProgressDialogHide();
return "";
}
/**
 * Lists the expense entries of one month; entries of zero or less are left out.
 */
public String _createyearspesen(int _monat) throws Exception{
String _monattxt = "";
List _lst = null;
List _lst_titel = null;
List _lst_value = null;
List _lst_currency = null;
String _gesamt = "";
clscalculate._struexportinfo _s = null;
_monattxt = BA.ObjectToString(_global._date.Monate.Get((int) (_monat-1)));
_lst = new List();
_lst_titel = new List();
_lst_value = new List();
_lst_currency = new List();
_lst_titel.Initialize();
_lst_value.Initialize();
_lst_currency.Initialize();
_lst = _filterfromresult((int) (13));
if (_lst.IsInitialized()==Common.False || _lst.getSize()==0) { 
return "";
 };
_gesamt = BA.NumberToString(0);
for (int i = 0; i < _lst.getSize(); i++) {
_s = (clscalculate._struexportinfo)(_lst.Get(i));
// Double.parseDouble throws on an empty or non-numeric value, unlike the string checks used in the
// provision list.
if (Double.parseDouble(_s.Wert)<=0) { 
continue;};
_lst_titel.Add((Object)(_global._format(ba,_s.Tag)+"."+_global._format(ba,_s.Monat)));
_lst_value.Add((Object)(_formatvalue(_s.Wert)));
_lst_currency.Add((Object)(_text_währung));
_valyearsummary = BA.NumberToString((double)(Double.parseDouble(_valyearsummary)+Double.parseDouble(_s.Wert)));
_gesamt = BA.NumberToString((double)(Double.parseDouble(_gesamt)+Double.parseDouble(_s.Wert)));
 }
// Unlike the provision list, the month section is added even when every entry was skipped, and it
// then shows a total of 0.
_gesamt = _formatvalue(_gesamt);
_valyearsummary = _formatvalue(_valyearsummary);
_lst_titel.Add((Object)(_text_insgesamt));
_lst_value.Add((Object)(_gesamt));
_lst_currency.Add((Object)(_text_währung));
_mypdf._addtwoheadedlist(_monattxt,_lst_titel,_lst_value,_lst_currency);
return "";
}
/**
 * Lists the total hours of one month as a single row.
 */
public String  _createyearstunden(int _monat) throws Exception{
String _monattxt = "";
List _lst = null;
List _lst_titel = null;
List _lst_value = null;
List _lst_currency = null;
clscalculate._struexportinfo _s = null;
_monattxt = BA.ObjectToString(_global._date.Monate.Get((int) (_monat-1)));
_lst = new List();
_lst_titel = new List();
_lst_value = new List();
_lst_currency = new List();
_lst_titel.Initialize();
_lst_value.Initialize();
_lst_currency.Initialize();
_lst = _filterfromresult((int) (52));
if (_lst.IsInitialized()==Common.False || _lst.getSize()==0) { 
return "";
 };
for (int i = 0; i < _lst.getSize(); i++) {
_s = (clscalculate._struexportinfo)(_lst.Get(i));
// The first value of zero or less ends the method, so no section is added for the month.
if (Double.parseDouble(_s.Wert)<=0) { 
return "";};
_lst_titel.Add((Object)(_text_stunden+" "+_text_insgesamt));
// stored in minutes, listed in hours
_lst_value.Add((Object)(_formatvalue(BA.NumberToString((double)(Double.parseDouble(_s.Wert)/(double)60)))));
_lst_currency.Add((Object)(_text_stunden));
 }
_mypdf._addtwoheadedlist(_monattxt,_lst_titel,_lst_value,_lst_currency);
return "";
}
/**
 * Adds the year total section, using _happend as the unit label of the total.
 */
public String _createyearsummary(String _happend) throws Exception{
String _title = "";
String _valrestdays = "";
List _listtitel = null;
List _listvalues = null;
List _listcurr = null;
_title = _text_insgesamt+" "+BA.NumberToString(_myyear);
_valrestdays = BA.NumberToString(0);
_listtitel = new List();
_listvalues = new List();
_listcurr = new List();
_listtitel.Initialize();
_listvalues.Initialize();
_listcurr.Initialize();
_listtitel.Add((Object)(_text_insgesamt));
_listvalues.Add((Object)(_valyearsummary));
_listcurr.Add((Object)(_happend));
// for the vacation report the remaining vacation days of the year are added
if (_loadsavemap.Get((Object)("13")).equals(_opt_urlaub)) { 
_valrestdays = BA.NumberToString(_global._mysql(ba)._calcurlaubdays(BA.NumberToString(_myyear)));
_listtitel.Add((Object)(_global._gettranslate(ba,"oResults","TEXT_RESTURLAUB_JAHR")+" "+BA.NumberToString(_myyear)));
_listvalues.Add((Object)(_valrestdays));
_listcurr.Add((Object)(_text_tage));
 };
_mypdf._addtwoheadedlist(_title,_listtitel,_listvalues,_listcurr);
return "";
}
/**
 * Lists the total days of one month; a value of zero or less adds no section.
 */
public String _createyeartage(int _monat) throws Exception{
String _monattxt = "";
List _lst = null;
List _lst_titel = null;
List _lst_value = null;
List _lst_currency = null;
clscalculate._struexportinfo _s = null;
_monattxt = BA.ObjectToString(_global._date.Monate.Get((int) (_monat-1)));
_lst = new List();
_lst_titel = new List();
_lst_value = new List();
_lst_currency = new List();
_lst_titel.Initialize();
_lst_value.Initialize();
_lst_currency.Initialize();
_lst = _filterfromresult((int) (51));
if (_lst.IsInitialized()==Common.False || _lst.getSize()==0) { 
return "";
 };
for (int i = 0; i < _lst.getSize(); i++) {
_s = (clscalculate._struexportinfo)(_lst.Get(i));
if (Double.parseDouble(_s.Wert)<=0) { 
return "";};
_lst_titel.Add((Object)(_text_tage+" "+_text_insgesamt));
_lst_value.Add((Object)(_formatvalue(_s.Wert)));
_lst_currency.Add((Object)(_text_tage));
 }
_mypdf._addtwoheadedlist(_monattxt,_lst_titel,_lst_value,_lst_currency);
return "";
}
/**
 * Lists one month's overtime figures in hours, showing a month only if it has overtime or deducted
 * overtime. The values are stored in minutes.
 */
public String  _createyearuberstunden(int _monat,clscalculate _mycalc) throws Exception{
String _monattxt = "";
List _lst_titel = null;
List _lst_value = null;
List _lst_currency = null;
clsmonthdata _mymonth = null;
String _summarytxt = "";
String _resultuberstunden = "";
String _uberstundenausgezahlt = "";
String _schichtausgezahlt = "";
String _schichtstunden = "";
String _kontostunden = "";
String[] _kd = null;
int _tmpmonat = 0;
int _tmpyear = 0;
_monattxt = BA.ObjectToString(_global._date.Monate.Get((int) (_monat-1)));
_lst_titel = new List();
_lst_value = new List();
_lst_currency = new List();
_lst_titel.Initialize();
_lst_value.Initialize();
_lst_currency.Initialize();
_mymonth = _mycalc._clsmonth;
_summarytxt = _mymonth._getuberstundeninsgesamt();
_resultuberstunden = BA.NumberToString(_result.Uberstunden);
// An "a" in the deducted value is removed before it is parsed.
if (Double.parseDouble(_summarytxt)>0 || Double.parseDouble(_mymonth._getuberstundenabgezogen().replace("a",""))>0) { 
// For example, 90 minutes of overtime plus 30 minutes deducted gives (90+30)/60 = 2 hours paid
// out.
_uberstundenausgezahlt = BA.NumberToString((Double.parseDouble(_resultuberstunden)+Double.parseDouble(_mymonth._getuberstundenabgezogen().replace("a","")))/(double)60);
_schichtausgezahlt = BA.NumberToString(_result.UberstundenSchichtZahlung);
// without a stored start the current month and year are used, in the form "month$year"
if ((_uberstunden.Datum).equals("")) { 
_uberstunden.Datum = _global._format(ba,DateTime.GetMonth(DateTime.getNow()))+"$"+BA.NumberToString(DateTime.GetYear(DateTime.getNow()));
 };
// The start date must hold exactly one "$", with month first, or _kd[1] fails.
_kd = Regex.Split("\\$",_uberstunden.Datum);
_tmpmonat = (int) Double.parseDouble(_kd[0]);
_tmpyear = (int) Double.parseDouble(_kd[1]);
// Months before the start month are listed only when the start year is earlier than the report
// year.
if (_monat>=_tmpmonat || _myyear>_tmpyear) { 
_lst_titel.Add((Object)(_text_uberstunden_vormonat));
_lst_value.Add((Object)(_formatvalue(BA.NumberToString(Double.parseDouble(_mymonth._getuberstundeninsgesamt2())/(double)60))));
_lst_currency.Add((Object)(_text_stunden));
// Modes 1, 2 and 3 replace the paid amount with the deducted amount alone.
if (_uberstunden.Mode==Double.parseDouble("2") || _uberstunden.Mode==Double.parseDouble("1") || _uberstunden.Mode==Double.parseDouble("3")) {
_uberstundenausgezahlt = BA.NumberToString(Double.parseDouble(_mymonth._getuberstundenabgezogen().replace("a",""))/(double)60);
 };
if (Double.parseDouble(_uberstundenausgezahlt)>0) { 
_lst_titel.Add((Object)(_text_überstunden_ausgezahlt));
_lst_value.Add((Object)(_formatvalue(_uberstundenausgezahlt)));
_lst_currency.Add((Object)(_text_stunden));
 };
// An empty shift payment counts as 0.
_schichtstunden = BA.NumberToString(Double.parseDouble(_schichtausgezahlt.equals("") ? "0" : _schichtausgezahlt)/(double)60);
if (Double.parseDouble(_schichtstunden)>0) { 
_lst_titel.Add((Object)(_text_schichtauszahlung));
_lst_value.Add((Object)(_formatvalue(_schichtstunden)));
_lst_currency.Add((Object)(_text_stunden));
 };
_kontostunden = BA.NumberToString(Double.parseDouble(_summarytxt)/(double)60);
if (Double.parseDouble(_kontostunden)>0) { 
_lst_titel.Add((Object)(_text_überstundenkonto));
_lst_value.Add((Object)(_formatvalue(_kontostunden)));
_lst_currency.Add((Object)(_text_stunden));
 };
_mypdf._addtwoheadedlist(_monattxt,_lst_titel,_lst_value,_lst_currency);
 };
 };
return "";
}
/**
 * Lists the vacation days of one month and adds them to the year total; this is the list the
 * remaining vacation days in the summary refer to.
 */
public String  _createyearurlaub(int _monat) throws Exception{
String _monattxt = "";
List _lst = null;
List _lst_titel = null;
List _lst_value = null;
List _lst_currency = null;
String _gesamt = "";
clscalculate._struexportinfo _s = null;
_monattxt = BA.ObjectToString(_global._date.Monate.Get((int) (_monat-1)));
_lst = new List();
_lst_titel = new List();
_lst_value = new List();
_lst_currency = new List();
_lst_titel.Initialize();
_lst_value.Initialize();
_lst_currency.Initialize();
_lst = _filterfromresult((int) (18));
if (_lst.IsInitialized()==Common.False || _lst.getSize()==0) { 
return "";
 };
_gesamt = BA.NumberToString(0);
for (int i = 0; i < _lst.getSize(); i++) {
_s = (clscalculate._struexportinfo)(_lst.Get(i));
if (_s.Wert.equals(BA.NumberToString(0))==false && _s.Wert.equals("")==false && _s.Wert.equals(" ")==false) { 
_lst_titel.Add((Object)(_global._format(ba,_s.Tag)+"."+_global._format(ba,_s.Monat)));
_lst_value.Add((Object)(_formatvalue(_s.Wert)));
_lst_currency.Add((Object)(_text_tage));
_valyearsummary = BA.NumberToString((double)(Double.parseDouble(_valyearsummary)+Double.parseDouble(_s.Wert)));
_gesamt = BA.NumberToString((double)(Double.parseDouble(_gesamt)+Double.parseDouble(_s.Wert)));
 };
 }
// A month whose vacation days add up to 0 writes no section.
if ((_gesamt).equals("0") == false) { 
_gesamt = _formatvalue(_gesamt);
_valyearsummary = _formatvalue(_valyearsummary);
_lst_titel.Add((Object)(_text_insgesamt));
_lst_value.Add((Object)(_gesamt));
_lst_currency.Add((Object)(_text_tage));
_mypdf._addtwoheadedlist(_monattxt,_lst_titel,_lst_value,_lst_currency);
 };
return "";
}
}
