package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

public class clspdfexport extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public anywheresoftware.b4a.keywords.Common __c = null;
public ScrollViewWrapper _myscroll = null;
public PanelWrapper _pangray = null;
public b4a.example.pdf_painter _mypdf = null;
public int _mymonth = 0;
public int _myyear = 0;
public String _text_complete = "";
public String _text_provision = "";
public String _text_versteckt = "";
public String _text_anzeigen = "";
public String _text_richtung = "";
public anywheresoftware.b4a.objects.collections.List _mycalcres = null;
public anywheresoftware.b4a.objects.collections.List _lbllistmonth = null;
public anywheresoftware.b4a.objects.collections.Map _valmap = null;
public anywheresoftware.b4a.objects.collections.Map _loadsavemap = null;
public velveto.VerdienstplanerTrail.clscalculate _mycalc = null;
public velveto.VerdienstplanerTrail.clscalculate._strucresult _result = null;
public boolean _showcalprint = false;
public String _internalfolder = "";
public String _internalfilename = "";
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
public String  _pantouch_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pranel = null;
String[] _valumlist = null;
String _combosel = "";
String _mode = "";
String _myposcombo = "";
String _selectedvalue = "";
String _savekey = "";
_pranel = new anywheresoftware.b4a.objects.PanelWrapper();
_pranel.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// the tag holds the option key, the name of the value list and the chosen index, separated by "|"
_valumlist = anywheresoftware.b4a.keywords.Regex.Split("\\|",BA.ObjectToString(_pranel.getTag()));
_combosel = _valumlist[(int) (0)];
_mode = _valumlist[(int) (1)];
_myposcombo = _valumlist[(int) (2)];
// The tag's third part indexes the comma list stored in _valmap under the mode name; an index past
// that list's end throws before anything is saved.
_selectedvalue = anywheresoftware.b4a.keywords.Regex.Split(",",BA.ObjectToString(_valmap.Get((Object)(_mode))))[(int)(Double.parseDouble(_myposcombo))];
// the direction option is always stored under key "12"
if (_mode.equals(_text_richtung)) { 
_savekey = "12";
 }else {
_savekey = _combosel;
 };
_loadsavemap.Put((Object)(_savekey),(Object)(_selectedvalue));
_saveoptions();
// The overlay is closed before repainting, and the repaint matches the view that was opened, the
// calendar print or the calculation report.
_pangray_click();
if (_showcalprint==anywheresoftware.b4a.keywords.Common.False) { 
_paint();
 }else {
_paint2();
 };
return "";
}
public String  _pantouchid_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pranel = null;
String[] _valumlist = null;
int _myposmonth = 0;
anywheresoftware.b4a.objects.LabelWrapper _newlbl = null;
anywheresoftware.b4a.objects.collections.List _mylstpos = null;
String _hiddenwerte = "";
String _idmonth = "";
String _hiddenwerte_save = "";
int _i = 0;
_pranel = new anywheresoftware.b4a.objects.PanelWrapper();
_pranel.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_valumlist = anywheresoftware.b4a.keywords.Regex.Split(",",BA.ObjectToString(_pranel.getTag()));
_idmonth = _valumlist[(int) (0)];
_myposmonth = (int)(Double.parseDouble(_valumlist[(int) (1)]));
_newlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_newlbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lbllistmonth.Get(_myposmonth)));
_mylstpos = new anywheresoftware.b4a.objects.collections.List();
_mylstpos.Initialize();
// key "11" holds the comma separated ids of the hidden entries
_hiddenwerte = BA.ObjectToString(_loadsavemap.Get((Object)("11")));
_mylstpos.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Regex.Split(",",_hiddenwerte)));
// position of this id in the hidden list, -1 when missing or when an empty entry is reached first
_i = -1;
{
final int limitsearch = (int) (_mylstpos.getSize()-1);
for (int _pos = 0; _pos <= limitsearch; _pos++) {
String _entry = BA.ObjectToString(_mylstpos.Get(_pos));
// Searching stops at the first empty entry, so any ids after it are never found and a second copy
// of this id can be added.
if (_entry.equals("")) { 
break;
 };
// Ids are compared as numbers, so "7" and "7.0" match; a non-numeric entry throws here.
if ((int)(Double.parseDouble(_entry)) == Double.parseDouble(_idmonth)) { 
_i = _pos;
break;
 };
 }
};
// Toggle: an id not yet hidden is added and its label switches to the show text in black; a hidden
// id is removed and the label switches to the hidden text in dark gray.
if (_i==-1) { 
_mylstpos.Add((Object)(_idmonth));
// The replacement needs the exact " : " separator in the label text; without it the text stays the
// same while the color still changes.
_newlbl.setText(BA.ObjectToCharSequence(_newlbl.getText().replace(" : "+_text_versteckt,(CharSequence)(" : "+_text_anzeigen))));
_newlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
_mylstpos.RemoveAt(_i);
_newlbl.setText(BA.ObjectToCharSequence(_newlbl.getText().replace(" : "+_text_anzeigen,(CharSequence)(" : "+_text_versteckt))));
_newlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 };
// The list is joined back without a leading comma, so ids 3 and 8 give "3,8"; an empty list stores
// "", which splits back into one empty entry that ends the search at once.
_hiddenwerte_save = "";
{
final int step33 = 1;
final int limit33 = (int) (_mylstpos.getSize()-1);
// _i is reused here as the loop counter, so the search result is no longer available after this
// point.
for (_i = (int) (0); (step33 > 0 && _i <= limit33) || (step33 < 0 && _i >= limit33); _i = ((int)(0 + _i + step33))) {
if (_hiddenwerte_save.equals("")) { 
_hiddenwerte_save = BA.ObjectToString(_mylstpos.Get(_i));
 }else {
_hiddenwerte_save = _hiddenwerte_save+","+BA.ObjectToString(_mylstpos.Get(_i));
 };
 }
};
// Key "11" is written before saving, so the hidden list survives a restart together with the other
// options.
_loadsavemap.Put((Object)("11"),(Object)(_hiddenwerte_save));
_saveoptions();
return "";
}
/**
 * The whole options map is written over "ExportMap.txt" in the internal folder on every change.
 */
public String  _saveoptions() throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExportMap.txt",_loadsavemap);
return "";
}
/**
 * _calculationmonth is 1 based: month 3 takes entry 2 of the short month names split on "-". A
 * month outside that list's range throws.
 */
public String  _showcalculationexport(boolean _monthonly,int _calculationmonth,int _calculationyear,velveto.VerdienstplanerTrail.clscalculate _mycalculation) throws Exception{
String _perviewtitle = "";
anywheresoftware.b4a.objects.collections.List _mymonthlist = null;
velveto.VerdienstplanerTrail.clsinterface _mydesign = null;
Object _toppanel = null;
Object _mypanel = null;
_mymonth = _calculationmonth;
_myyear = _calculationyear;
_mycalcres = _mycalculation._lstexportinfo;
_mycalc = _mycalculation;
_result = _mycalculation._res;
_text_provision = _global._gettranslateprovision(ba);
_perviewtitle = "";
_mymonthlist = new anywheresoftware.b4a.objects.collections.List();
_mymonthlist = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Regex.Split("-",_global._gettranslate(ba,"Setting","SETT_MONATE_KURZ")));
if (_monthonly) { 
_perviewtitle = "PDF Report "+BA.ObjectToString(_mymonthlist.Get((int) (_calculationmonth-1)))+" "+BA.NumberToString(_calculationyear);
 }else {
_perviewtitle = "PDF Report "+_text_complete;
 };
_mydesign = new velveto.VerdienstplanerTrail.clsinterface();
_mydesign._initialize(ba,this,"PanTop");
_toppanel = _mydesign._createtoppanel().getObject();
// The top panel starts at 2% of the width and height, and clsinterface sizes it, so later panels
// use its height as their top.
_add(_toppanel,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba));
_mydesign._toppanelconfig(_perviewtitle,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
// the gray panel in the background
_pangray = new anywheresoftware.b4a.objects.PanelWrapper();
_pangray.Initialize(ba,"");
_mypanel = (Object)(_pangray.getObject());
// The gray panel covers the whole screen below the top bar, and it is colored only when the layout
// asks for it.
_add(_mypanel,(int) (0),_mydesign._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
if (_modlayout._showpangray(ba)) { 
_pangray.setColor(_modlayout._standardtransparentbg);};
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_mypanel = (Object)(_myscroll.getObject());
// The scroll view is added after the gray panel so it lies on top, and it is shortened by the bar
// height to fit the screen. For example, with a 1000 px screen and a 120 px bar it is 880 px high.
_add(_mypanel,(int) (0),_mydesign._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_mydesign._getheight()));
// Strings and values must be loaded before painting because the paint uses the option map and the
// label texts.
_loadstrings();
_initval();
_paint();
return "";
}
public String  _showcalenderprint(int _calculationmonth,int _calculationyear) throws Exception{
String _perviewtitle = "";
velveto.VerdienstplanerTrail.clsinterface _mydesign = null;
Object _toppanel = null;
Object _mypanel = null;
_perviewtitle = "";
_perviewtitle = _global._gettranslate(ba,"oMain","TEXT_PDF");
// From now on the flag sends option changes to the calendar repaint instead of the calculation
// report.
_showcalprint = anywheresoftware.b4a.keywords.Common.True;
_mymonth = _calculationmonth;
_myyear = _calculationyear;
_mydesign = new velveto.VerdienstplanerTrail.clsinterface();
_mydesign._initialize(ba,this,"PanTop");
_mydesign._on_okay_please_wait = anywheresoftware.b4a.keywords.Common.True;
_toppanel = _mydesign._createtoppanel().getObject();
_add(_toppanel,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba));
_mydesign._toppanelconfig(_perviewtitle,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
// the gray panel in the background
_pangray = new anywheresoftware.b4a.objects.PanelWrapper();
_pangray.Initialize(ba,"");
_mypanel = (Object)(_pangray.getObject());
_add(_mypanel,(int) (0),_mydesign._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
if (_modlayout._showpangray(ba)) { 
_pangray.setColor(_modlayout._standardtransparentbg);};
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_mypanel = (Object)(_myscroll.getObject());
_add(_mypanel,(int) (0),_mydesign._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_mydesign._getheight()));
_loadstrings();
_initval();
_paint2();
return "";
}
/**
 * Each chosen output copies the file into the provider's shared folder first, so the other app
 * gets a readable URI. More than one flag set starts more than one activity.
 */
public String  _startexport() throws Exception{
velveto.VerdienstplanerTrail.fileprovider _myfileprovider = null;
anywheresoftware.b4a.phone.Phone.Email _myemail = null;
anywheresoftware.b4a.objects.IntentWrapper _wi = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_myfileprovider = new velveto.VerdienstplanerTrail.fileprovider();
_myfileprovider._initialize(ba);
if (_mypdf._viewwithreader==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Copy(_internalfolder,_internalfilename,_myfileprovider._sharedfolder,_internalfilename);
_wi = new anywheresoftware.b4a.objects.IntentWrapper();
_wi.Initialize("android.intent.action.VIEW","");
_myfileprovider._setfileuriasintentdata(_wi,_internalfilename);
_wi.SetType("application/pdf");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_wi.getObject()));
 };
if (_mypdf._exporttomail==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Copy(_internalfolder,_internalfilename,_myfileprovider._sharedfolder,_internalfilename);
_myemail = new anywheresoftware.b4a.phone.Phone.Email();
_myemail.To.Add((Object)(""));
_myemail.Subject = "PDF Export";
_myemail.Attachments.Add((Object)(_myfileprovider._getfileuri(_internalfilename)));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in = (anywheresoftware.b4a.objects.IntentWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), (android.content.Intent)(_myemail.GetIntent()));
// setFlags replaces the intent's flags, so only the read grant is kept for the mail intent.
_in.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 };
if (_mypdf._sharetoall==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Copy(_internalfolder,_internalfilename,_myfileprovider._sharedfolder,_internalfilename);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("application/pdf");
_in.PutExtra("android.intent.extra.STREAM",(Object)(_myfileprovider._getfileuri(_internalfilename)));
_in.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "BUTCANCEL_CLICK"))
	return _butcancel_click();
if (BA.fastSubCompare(sub, "BUTOK_CLICK"))
	return _butok_click();
return BA.SubDelegator.SubNotFound;
}
}
