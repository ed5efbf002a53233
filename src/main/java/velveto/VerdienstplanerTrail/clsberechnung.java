/*
 * Turns shift data into stored day entries for the calendar, and shows progress while it does so.
 * _createschichten fills days with a repeating shift pattern up to an end date, and _editschicht
 * writes one day setting over DaysCount consecutive days. Both share the _paraedit.DAYINFO cursor:
 * _saveedit writes the day the cursor is on, and _nextday moves it forward. _saveedit can also
 * queue items on _svcgcal._lstitem for calendar sync, and _killschicht removes an entry. When
 * _initwaitscreen has set up _mypan, _nextday posts a label for each new month through _addinfo.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsberechnung extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static HashMap<String, Method> htSubs;
	/**
	 * Creates the BA once per instance and loads the sub table only on first use, then shares it
	 * through the static htSubs. The class globals are then run through reflection in shell mode
	 * or through an event otherwise, so field defaults are reset on every call.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "velveto.VerdienstplanerTrail.clsberechnung");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) 
			this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.clsberechnung.class).invoke(this, new Object[] {null});
		else
			this.ba.raiseEvent2(null, true, "class_globals", false);
	}
	 /**
	  * Records the sender but resolves no sub names, so every dynamic call by name gets
	  * SubNotFound.
	  */
	 @Override public Object callSub(String sub, Object sender, Object[] args) throws Exception {
			BA.senderHolder.set(sender);
			return BA.SubDelegator.SubNotFound;
		}

/**
 * Per-instance state; _mypan, _mytop and _paintblue belong to the progress display, and _count
 * counts year rollovers across all runs on this instance.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public velveto.VerdienstplanerTrail.clsberechnung._clsberechnung_createschichten_parameters _parameters = null;
public velveto.VerdienstplanerTrail.clsberechnung._clsberechnung_editschicht_parameters _paraedit = null;
/**
 * When true, _saveedit stores entries but queues nothing for calendar sync.
 */
public boolean _dont_sync = false;
public velveto.VerdienstplanerTrail.clssqlex _mysqlex = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _mypan = null;
public int _mytop = 0;
public int _count = 0;
public String _text_erstelle = "";
public String _text_motivation1 = "";
public String _text_motivation2 = "";
public String _text_motivation3 = "";
public String _text_motivaiion4 = "";
public boolean _paintblue = false;
public boolean _dont_refresh_calendar = false;
public b4a.example.iimage _iimage = null;
/**
 * References to the app's other modules, used here for database access, logging, date helpers and
 * services.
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
 * Input for _createschichten. BisDatum is an end date split on "." into day, month and year. Each
 * ListeSchichtenID entry is a shift ID, optionally followed by "$start$end$pause".
 */
public static class _clsberechnung_createschichten_parameters{
public boolean IsInitialized;
public int Tag;
public int Monat;
public int Jahr;
public anywheresoftware.b4a.objects.collections.List ListeSchichtenID;
public int EintragNummer;
public String BisDatum;
public void Initialize() {
IsInitialized = true;
Tag = 0;
Monat = 0;
Jahr = 0;
ListeSchichtenID = new anywheresoftware.b4a.objects.collections.List();
EintragNummer = 0;
BisDatum = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Cursor for saving: DAYINFO holds the day being written, with Day zero-based, and DaysCount is
 * how many days _editschicht repeats it.
 */
public static class _clsberechnung_editschicht_parameters{
public boolean IsInitialized;
public int DaysCount;
public velveto.VerdienstplanerTrail.global._strudaydaten DAYINFO;
public void Initialize() {
IsInitialized = true;
DaysCount = 0;
DAYINFO = new velveto.VerdienstplanerTrail.global._strudaydaten();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One sync request on _svcgcal._lstitem. In the shown code Mode 1 carries only a name and start
 * date (the same shape _killschicht queues), and Mode 0 adds times, end date and note.
 */
public static class _strugcalitem{
public boolean IsInitialized;
public int Mode;
public String StartDatum;
public String EndDatum;
public String Schichtname;
public String StartZeit;
public String EndZeit;
public String Notiz;
public void Initialize() {
IsInitialized = true;
Mode = 0;
StartDatum = "";
EndDatum = "";
Schichtname = "";
StartZeit = "";
EndZeit = "";
Notiz = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Three lists kept together as one saved group.
 */
public static class _strusaveobjects1{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.collections.List lstArbeitszeiten;
public anywheresoftware.b4a.objects.collections.List lstArbeitsort;
public anywheresoftware.b4a.objects.collections.List lstSchichten;
public void Initialize() {
IsInitialized = true;
lstArbeitszeiten = new anywheresoftware.b4a.objects.collections.List();
lstArbeitsort = new anywheresoftware.b4a.objects.collections.List();
lstSchichten = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Starts the label-appending coroutine; it runs up to its Sleep(0) before this method returns.
 */
public void  _addinfo(String _text) throws Exception{
 ResumableSub_AddInfo rsub = new ResumableSub_AddInfo(this,_text);
rsub.resume(ba, null);
}
public static class ResumableSub_AddInfo extends BA.ResumableSub {
public ResumableSub_AddInfo(velveto.VerdienstplanerTrail.clsberechnung parent,String _text) {
this.parent = parent;
this._text = _text;
}
velveto.VerdienstplanerTrail.clsberechnung parent;
String _text;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
Common __c = parent.__c;

while (true) {
switch (state) {
case -1:
{
return;}
case 0:
this.state = 1;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
// Placed 1%x in from the left, with a width 2%x less than the scroll view. The 5%y height is only
// a placeholder until the text is measured below.
parent._mypan.getPanel().AddView((android.view.View)(_lbl.getObject()),__c.PerXToCurrent((float) (1),ba),parent._mytop,(int) (parent._mypan.getWidth()-__c.PerXToCurrent((float) (2),ba)),__c.PerYToCurrent((float) (5),ba));
_lbl.setText(BA.ObjectToCharSequence(_text));
parent._modlayout._flabstandard(ba,_lbl,_text);
// Enlarges the styled text size by 10 percent, e.g. 20 becomes 22.
_lbl.setTextSize((float) (_lbl.getTextSize()/(double)100*110));
_lbl.setTextColor(__c.Colors.Black);
_lbl.setHeight(parent._strutil.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText())));
// next line starts below this label
parent._mytop = (int) (_lbl.getTop()+_lbl.getHeight());
if (true) break;

case 1:
this.state = 4;
// Only the label added right after the flag is set turns blue, because the flag is cleared
// straight away.
if (parent._paintblue) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_lbl.setTextColor(__c.Colors.Blue);
parent._paintblue = __c.False;
 if (true) break;

case 4:
// keep the scroll view height between 30%y and 80%y
this.state = 9;
if (parent._mytop<__c.PerYToCurrent((float) (30),ba)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent._mypan.setHeight(__c.PerYToCurrent((float) (30),ba));
 if (true) break;

case 9:
this.state = 10;
;
if (true) break;

case 10:
this.state = 15;
if (parent._mytop>__c.PerYToCurrent((float) (80),ba)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
parent._mypan.setHeight(__c.PerYToCurrent((float) (80),ba));
 if (true) break;

case 15:
this.state = 16;
;
if (true) break;

case 16:
this.state = 21;
if (parent._mytop>=__c.PerYToCurrent((float) (30),ba) && parent._mytop<=__c.PerYToCurrent((float) (80),ba)) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 21;
parent._mypan.setHeight(parent._mytop);
 if (true) break;

case 21:
this.state = -1;
;
// Scrolls to the bottom so the newest line is shown, then yields to the message queue with
// Sleep(0) so the screen can redraw.
parent._mypan.getPanel().setHeight(parent._mytop);
parent._mypan.FullScroll(__c.True);
__c.Sleep(ba,this,(int) (0));
this.state = 22;
return;
case 22:
this.state = -1;
;
if (true) break;

}
}
}
}
/**
 * Walks the day cursor forward from the start day. It cycles through ListeSchichtenID, one entry
 * per day, and saves each real shift. It returns once the day just handled equals the end date, so
 * the end date is inclusive.
 */
public String  _addschicht() throws Exception{
String[] _bisdatum = null;
int _iend = 0;
int _imonat = 0;
anywheresoftware.b4a.objects.collections.List _lstnamen = null;
int _ii = 0;
anywheresoftware.b4a.objects.collections.List _lstschichtpause = null;
String _schichtid = "";
velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem _rez = null;
String _neweinschichtzeiten = "";
anywheresoftware.b4a.objects.collections.List _ringtoneedit = null;
// Example: "05.03.2024" gives _iend 4 (zero-based day 5) and _imonat 3. The year part is kept as
// the raw string bisdatum[2].
_bisdatum = __c.Regex.Split("\\.",_parameters.BisDatum);
// day is zero-based
_iend = (int) (Double.parseDouble(_bisdatum[0])-1);
_imonat = (int) (Double.parseDouble(_bisdatum[1]));
_lstnamen = new anywheresoftware.b4a.objects.collections.List();
// The shift ID is used directly as an index into this list of names.
_lstnamen = _global._mysql(ba)._getschichtnamen();
_paraedit.DAYINFO = new velveto.VerdienstplanerTrail.global._strudaydaten();
_paraedit.DAYINFO.Initialize();
_paraedit.DaysCount = (int) (1);
_paraedit.DAYINFO.Day = _parameters.Tag;
_paraedit.DAYINFO.Month = _parameters.Monat;
_paraedit.DAYINFO.Year = _parameters.Jahr;
// The loop keeps restarting the pattern list from its first entry until the end-date check below
// returns.
while (_paraedit.DAYINFO.IsContainer==__c.False) {
{
final int step8 = 1;
final int limit8 = _parameters.ListeSchichtenID.getSize();
_ii = (int) (1) ;
for (;_ii <= limit8 ;_ii = _ii + step8 ) {
// entry is either "ID" or "ID$start$end$pause"
_lstschichtpause = __c.ArrayToList(__c.Regex.Split("\\$",BA.ObjectToString(_parameters.ListeSchichtenID.Get((int) (_ii-1)))));
_schichtid = BA.ObjectToString(_lstschichtpause.Get((int) (0)));
// "0" and "-1" mean no shift on this day
if (!_schichtid.equals("0") && !_schichtid.equals(BA.NumberToString(-1))) { 
// Times given inline build "start-end", and the old-style pause is converted against that span.
// Otherwise the shift's first stored time slot is used, and its pause is converted only if it
// holds no "-".
if (_lstschichtpause.getSize()>1) { 
_neweinschichtzeiten = BA.ObjectToString(_lstschichtpause.Get((int) (1)));
_neweinschichtzeiten = _neweinschichtzeiten+"-"+BA.ObjectToString(_lstschichtpause.Get((int) (2)));
_paraedit.DAYINFO.Schichtname = BA.ObjectToString(_lstnamen.Get((int) (Double.parseDouble(_schichtid))));
_paraedit.DAYINFO.Schichtpause = _global._convertoldpausetonew(ba,_neweinschichtzeiten,BA.ObjectToString(_lstschichtpause.Get((int) (3))));
_paraedit.DAYINFO.Schichtzeiten = _neweinschichtzeiten;
 }else {
_rez = (velveto.VerdienstplanerTrail.clsschicht._struschichtzeititem) _global._mysql(ba)._getschichtzeiten(BA.ObjectToString(_lstnamen.Get((int) (Double.parseDouble(_schichtid))))).lstZeiten.Get((int) (0));
if (_rez.Pausezeit.indexOf("-")==-1) { 
_rez.Pausezeit = _global._convertoldpausetonew(ba,_rez.Startzeit+"-"+_rez.Endezeit,_rez.Pausezeit);
 };
_paraedit.DAYINFO.Schichtname = BA.ObjectToString(_lstnamen.Get((int) (Double.parseDouble(_schichtid))));
_paraedit.DAYINFO.Schichtpause = _rez.Pausezeit;
_paraedit.DAYINFO.Schichtzeiten = _rez.Startzeit+"-"+_rez.Endezeit;
 };
_paraedit.DAYINFO.SchichtID = (int) (Double.parseDouble(_schichtid));
// The colour lookup takes the ID minus one, unlike the name lookup above.
_paraedit.DAYINFO.Schichtfarbe = _global._mysql(ba)._getfarbenschichtenid((int) (Double.parseDouble(_schichtid)-1));
// Each generated day gets a fresh, empty rules list, so days do not share one list object.
_ringtoneedit = new anywheresoftware.b4a.objects.collections.List();
_ringtoneedit.Initialize();
_paraedit.DAYINFO.lstRegeln = _ringtoneedit;
_saveedit();
 };
// The year is compared as text, so "2024" matches the year 2024, but a padded or differently
// written year would never match and the loop would go on.
if (_iend==_paraedit.DAYINFO.Day && _imonat==_paraedit.DAYINFO.Month && _bisdatum[2].equals(BA.NumberToString(_paraedit.DAYINFO.Year))) { 
if (true) return ("");
 };
_nextday();
 }
};
 }
;
return "";
}
/**
 * Resets all instance state. The motivation texts are fixed strings, shown only when the app
 * language is German.
 */
public String  _class_globals() throws Exception{
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_parameters = new velveto.VerdienstplanerTrail.clsberechnung._clsberechnung_createschichten_parameters();
_paraedit = new velveto.VerdienstplanerTrail.clsberechnung._clsberechnung_editschicht_parameters();
_dont_sync = false;
_mysqlex = new velveto.VerdienstplanerTrail.clssqlex();
_mypan = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = 0;
_count = (int) (0);
_text_erstelle = "";
_text_motivation1 = "Puh...gleich geschafft";
_text_motivation2 = "Ok, jetzt aber wirklich gleich";
_text_motivation3 = "Ich sehe schon das Ende nahen.";
_text_motivaiion4 = "In der Zeit hättest du Spanisch lernen können.";
_paintblue = false;
_dont_refresh_calendar = false;
return "";
}
/**
 * Tag arrives one-based and is made zero-based before the walk; e.g. Tag 5 becomes 4, which
 * _saveedit stores again as day 5.
 */
public String  _createschichten(velveto.VerdienstplanerTrail.clsberechnung._clsberechnung_createschichten_parameters _para) throws Exception{
_global._addtolog(ba,"clsBerechnung_CreateSchichten : Start");
_parameters = _para;
_parameters.Tag = (int) (_parameters.Tag-1);
_addschicht();
_global._addtolog(ba,"clsBerechnung_CreateSchichten : Mehrere Schichten hinzugefügt");
return "";
}
/**
 * Saves the same day data DaysCount times, advancing one day after each save. It then puts the
 * month and year the edit started on back into _global._date, because the cursor may have crossed
 * into later months.
 */
public String  _editschicht(velveto.VerdienstplanerTrail.clsberechnung._clsberechnung_editschicht_parameters _para) throws Exception{
int _dm = 0;
int _dy = 0;
int _ii = 0;
_dm = _para.DAYINFO.Month;
_dy = _para.DAYINFO.Year;
_paraedit = _para;
{
final int step5 = 1;
final int limit5 = _paraedit.DaysCount;
_ii = (int) (1) ;
for (;_ii <= limit5 ;_ii = _ii + step5 ) {
// Copies after the first have UniqueID cleared, so they are not saved under the first day's ID.
if (_ii>1) { 
_paraedit.DAYINFO.UniqueID = "";
 };
_saveedit();
_nextday();
 }
};
_global._date.MonthID = _dm;
_global._date.Year = _dy;
return "";
}
/**
 * Must be called before any other method. The database wrapper taken from the global module
 * replaces the one created by the class globals.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_mysqlex = _global._mysqlex(ba);
return "";
}
/**
 * Dims the given panel with 120-alpha black, and places the white progress scroll view at
 * 20%x/10%y with a size of 60%x by 30%y. It then posts the wait text as the first line. _nextday
 * reports progress only after _mypan has been initialized here.
 */
public void  _initwaitscreen(anywheresoftware.b4a.objects.PanelWrapper _scr) throws Exception{
 ResumableSub_InitWaitScreen rsub = new ResumableSub_InitWaitScreen(this,_scr);
rsub.resume(ba, null);
}
public static class ResumableSub_InitWaitScreen extends BA.ResumableSub {
public ResumableSub_InitWaitScreen(velveto.VerdienstplanerTrail.clsberechnung parent,anywheresoftware.b4a.objects.PanelWrapper _scr) {
this.parent = parent;
this._scr = _scr;
}
velveto.VerdienstplanerTrail.clsberechnung parent;
anywheresoftware.b4a.objects.PanelWrapper _scr;

@Override
public void resume(BA ba, Object[] result) throws Exception{
Common __c = parent.__c;

while (true) {
switch (state) {
case -1:
{
return;}
case 0:
this.state = 1;
parent._text_erstelle = parent._global._gettranslate(ba,"Setting","SETT_ERSTELLE");
_scr.setColor(__c.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
parent._mypan.Initialize(ba,(int) (1000));
_scr.AddView((android.view.View)(parent._mypan.getObject()),__c.PerXToCurrent((float) (20),ba),__c.PerYToCurrent((float) (10),ba),__c.PerXToCurrent((float) (60),ba),__c.PerYToCurrent((float) (30),ba));
parent._mypan.setColor(__c.Colors.White);
parent._addinfo(parent._global._getclslanguage(ba)._gettext("oMain","TEXT_WAIT"));
__c.Sleep(ba,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
;
if (true) break;

}
}
}
}
/**
 * Decides whether a "start-end" shift time runs past midnight. "0" and "00:00-00:00" count as no
 * shift and return false. The text is converted to 24-hour form before splitting on "-", and the
 * final decision is left to the date helper.
 */
public boolean  _isnextday(String _schichtenzeit) throws Exception{
String _z = "";
anywheresoftware.b4a.objects.collections.List _lst = null;
_z = _dateutils._convertarabic_helper(ba,_schichtenzeit);
if (_z.equals("0")) { 
_z = "00:00-00:00";};
if (_z.equals("00:00-00:00")) { 
if (true) return __c.False;};
if (_z.equals("30 PM")) { 
_z = "00:00-00:30";};
_z = _global._converttime12to24(ba,_z);
_lst = __c.ArrayToList(__c.Regex.Split("-",_z));
// identical start and end means a full 24-hour shift
if (_lst.Get((int) (0)).equals(_lst.Get((int) (1)))) { 
if (true) return __c.True;};
return _dateutils._isnextday(ba,BA.ObjectToString(_lst.Get((int) (0))),BA.ObjectToString(_lst.Get((int) (1))));
}
/**
 * Deletes one day entry. _day is one-based and is passed as day - 1 to the zero-based provision
 * and alarm helpers. It also queues a Mode 1 sync item for that date and restarts the alarm
 * service only while alarm settings are active.
 */
public String  _killschicht(int _day,int _month,int _year,String _referenz,String _schichtname) throws Exception{
velveto.VerdienstplanerTrail.clsprovision _rez = null;
velveto.VerdienstplanerTrail.clsberechnung._strugcalitem _item = null;
clsalarm _cls = null;
_global._addtolog(ba,"clsBerechnung_SaveEdit : Schicht löschen");
_rez = new velveto.VerdienstplanerTrail.clsprovision();
_rez._initialize(ba,_month,_year);
_rez._removeentry((int) (_day-1),_schichtname);
_global._datachanged(ba,_schichtname);
_global._mysqlex(ba)._tageseintrag_delete(BA.NumberToString(_month),BA.NumberToString(_year),_referenz);
// The shared sync list is initialized lazily before its first use.
if (_svcgcal._lstitem.IsInitialized()==__c.False) { 
_svcgcal._lstitem.Initialize();};
_item = new velveto.VerdienstplanerTrail.clsberechnung._strugcalitem();
_item.Initialize();
_item.Schichtname = _schichtname;
// The start date is built as day.month.year, with the formatting left to _global._format.
_item.StartDatum = _global._format(ba,_day)+"."+_global._format(ba,_month)+"."+BA.NumberToString(_year);
_item.Mode = (int) (1);
_svcgcal._lstitem.Add((Object)(_item));
_cls = new clsalarm();
_cls._initialize(ba);
_cls._deldayweckerinfo((int) (_day-1),_schichtname);
if (_global._mysql(ba)._getweckersettings().Aktiv) { 
_global._restartweckerservice(ba);};
_global._addtolog(ba,"clsBerechnung_SaveEdit : Schicht gelöscht");
return "";
}
/**
 * The short form of deletion for a stored record: it removes the provision entry and the database
 * row by the record's UniqueID, but queues no sync item and does not touch alarms.
 */
public String  _killschicht2(velveto.VerdienstplanerTrail.clssqlex._strucdayentry _mycon) throws Exception{
velveto.VerdienstplanerTrail.clsprovision _rez = null;
_rez = new velveto.VerdienstplanerTrail.clsprovision();
_rez._initialize(ba,_mycon.Monat,_mycon.Jahr);
_global._datachanged(ba,_mycon.Schichtname);
_rez._removeentry((int) (_mycon.Tag-1),_mycon.Schichtname);
_global._mysqlex(ba)._tageseintrag_delete(BA.NumberToString(_mycon.Monat),BA.NumberToString(_mycon.Jahr),_mycon.UniqueID);
return "";
}
/**
 * Click handler for the progress view; it does nothing.
 */
public String  _mypan_click() throws Exception{
return "";
}
/**
 * Moves the cursor to the next day and rolls over month and year. For example, in a 31-day month
 * Day 30 becomes 31, which equals the day count, so Day resets to 0 and Month goes up. Month 13
 * becomes month 1 of the next year, and _count rises by one.
 */
public String  _nextday() throws Exception{
int _mm = 0;
boolean _jahraufgerufen = false;
_mm = _dateutils._tageimmonat(ba,_paraedit.DAYINFO.Month,_paraedit.DAYINFO.Year);
_jahraufgerufen = __c.False;
_paraedit.DAYINFO.Day = (int) (_paraedit.DAYINFO.Day+1);
// Day is zero-based, so reaching the number of days means the month is over
if (_paraedit.DAYINFO.Day==_mm) { 
_paraedit.DAYINFO.Day = (int) (0);
_paraedit.DAYINFO.Month = (int) (_paraedit.DAYINFO.Month+1);
if (_paraedit.DAYINFO.Month==13) { 
_paraedit.DAYINFO.Year = (int) (_paraedit.DAYINFO.Year+1);
_paraedit.DAYINFO.Month = (int) (1);
_count = (int) (_count+1);
_jahraufgerufen = __c.True;
 };
// Progress lines appear only after the wait screen exists. The month line is painted blue, and
// when a year rolls over in German, motivation texts 1 to 4 follow; from the fifth rollover on,
// nothing extra is shown.
if (_mypan.IsInitialized()) { 
_paintblue = __c.True;
_addinfo(_text_erstelle+" "+_global._format(ba,_paraedit.DAYINFO.Month)+"/"+BA.NumberToString(_paraedit.DAYINFO.Year));
if (_global._islanguagegerman(ba)==__c.True && _jahraufgerufen) { 
switch (_count) {
case 1:
_addinfo(_text_motivation1);
 break;
case 2:
_addinfo(_text_motivation2);
 break;
case 3:
_addinfo(_text_motivation3);
 break;
case 4:
_addinfo(_text_motivaiion4);
 break;
}
;
 };
 };
 };
return "";
}
/**
 * Writes the cursor day as one stored record. It skips SchichtID -1 entirely, and it also skips
 * saving if looking up a missing colour throws an exception.
 */
public String  _saveedit() throws Exception{
String _month = "";
int _year = 0;
velveto.VerdienstplanerTrail.clssqlex._strucdayentry _newrecord = null;
anywheresoftware.b4a.objects.collections.List _z = null;
String _z1 = "";
String _einenddatum = "";
velveto.VerdienstplanerTrail.clsberechnung._strugcalitem _item = null;
if (_paraedit.DAYINFO.SchichtID==-1) { 
if (true) return ("");
 };
_global._addtolog(ba,"clsBerechnung_SaveEdit : Start");
// Sets the global date format, which DateParse and Date below depend on when they build the sync
// end date.
DateTime.setDateFormat("dd.MM.yyyy");
_newrecord = new velveto.VerdienstplanerTrail.clssqlex._strucdayentry();
_newrecord.Initialize();
_month = BA.NumberToString(_paraedit.DAYINFO.Month);
_year = _paraedit.DAYINFO.Year;
try {
if (_paraedit.DAYINFO.Schichtfarbe== null) { 
_paraedit.DAYINFO.Schichtfarbe = "";};
if (_paraedit.DAYINFO.Schichtfarbe.equals("")) { 
_paraedit.DAYINFO.Schichtfarbe = _global._mysql(ba)._getfarbenschichtenid((int) (_paraedit.DAYINFO.SchichtID-1));
 }; 
} 
catch (Exception e) {
ba.setLastException(e);__c.LogImpl("854329361","FEHLER SCHICHTFARBE",0);
if (true) return ("");
 };
_newrecord.SchichtID = BA.NumberToString(_paraedit.DAYINFO.SchichtID);
_newrecord.Schichtname = _paraedit.DAYINFO.Schichtname;
_newrecord.Arbeitszeit = _dateutils._convertarabic_helper(ba,_paraedit.DAYINFO.Schichtzeiten);
_newrecord.Notiz = _paraedit.DAYINFO.Arbeitsort;
// Pause blocks are stored as a list split on "§".
_newrecord.Pausen = __c.ArrayToList(__c.Regex.Split("\\§",_paraedit.DAYINFO.Schichtpause));
// stored day is one-based
_newrecord.Tag = (int) (_paraedit.DAYINFO.Day+1);
_newrecord.Schichtfarbe = _paraedit.DAYINFO.Schichtfarbe;
_newrecord.Spesen = _paraedit.DAYINFO.Spesen;
_newrecord.UniqueID = _paraedit.DAYINFO.UniqueID;
_newrecord.Regeln = _paraedit.DAYINFO.lstRegeln;
_newrecord.BlinkIntervall = _paraedit.DAYINFO.BlinkSpeed;
// The record goes to this instance's _mysqlex, keyed by the month and year strings.
_mysqlex._tageseintrag_addset(_month,BA.NumberToString(_year),_newrecord);
_global._datachanged(ba,_newrecord.Schichtname);
// Queues sync only if sync is not suppressed on this instance, shift sync is enabled, and this
// shift name is not excluded from calendar sync. It queues two items: a Mode 1 item for the date,
// then a Mode 0 item with the times.
if (_dont_sync==__c.False && _global._synchshifts(ba)) { 
if (_global._mysql(ba)._issyncignorewithgcal(_newrecord.Schichtname)==__c.False) { 
if (_svcgcal._lstitem.IsInitialized()==__c.False) { 
_svcgcal._lstitem.Initialize();};
_item = new velveto.VerdienstplanerTrail.clsberechnung._strugcalitem();
_item.Initialize();
_item.Schichtname = _newrecord.Schichtname;
_item.StartDatum = _global._format(ba,_newrecord.Tag)+"."+_global._format(ba,(int) (Double.parseDouble(_month)))+"."+BA.NumberToString(_year);
_item.Mode = (int) (1);
_svcgcal._lstitem.Add((Object)(_item));
// Splitting on "-" gives the start and end times; Arbeitszeit must therefore hold both parts or
// the Get(1) below fails.
_z = __c.ArrayToList(__c.Regex.Split("-",_newrecord.Arbeitszeit));
_z1 = _global._format(ba,_newrecord.Tag)+"."+_global._format(ba,(int) (Double.parseDouble(_month)))+"."+BA.NumberToString(_year);
_einenddatum = _z1;
// shift ends on the following day
if (_isnextday(_paraedit.DAYINFO.Schichtzeiten)) { 
// Example: "22:00-06:00" on 05.03.2024 counts as crossing midnight, so the end date becomes
// 06.03.2024.
_einenddatum = DateTime.Date(DateTime.Add(DateTime.DateParse(_z1),(int) (0),(int) (0),(int) (1)));
 };
_item = new velveto.VerdienstplanerTrail.clsberechnung._strugcalitem();
_item.Initialize();
_item.Schichtname = _newrecord.Schichtname;
_item.StartZeit = BA.ObjectToString(_z.Get((int) (0)));
_item.EndZeit = BA.ObjectToString(_z.Get((int) (1)));
_item.Notiz = _newrecord.Notiz;
_item.StartDatum = _z1;
_item.EndDatum = _einenddatum;
_item.Mode = (int) (0);
_svcgcal._lstitem.Add((Object)(_item));
_global._addtolog(ba,"clsBerechnung_SaveEdit : Schicht hinzugefügt");
 };
 };
return "";
}
}
