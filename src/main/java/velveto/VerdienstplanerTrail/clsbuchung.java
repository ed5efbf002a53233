/*
 * Declares the record types that other modules use for categories, bookings, per-month booking
 * lists, accounts and base values, and otherwise carries no behaviour of its own. Each record is a
 * static nested class, so it can be created without an instance of clsbuchung, and each has an
 * Initialize that sets IsInitialized to true and resets every field to an empty string, zero,
 * false or a new List wrapper. Amounts and dates are held as Strings in the booking and account
 * records, while _strubasis keeps its balance as a float. The class part follows the same setup
 * path as the app's other classes, but its class_globals has nothing to create.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsbuchung extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflected method map is loaded once by the first instance and handed to every
     * later BA constructor.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Builds the BA only when this instance has none, then runs class_globals, which here does no
	 * work.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsbuchung");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run the class_globals sub; the shell-mode branch calls it by reflection,
        // the other raises it as an event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.clsbuchung.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds a name with two int values; Initialize sets both ints to 0 and Name to "".
 */
public static class _strurubrik{
public boolean IsInitialized;
public String Name;
public int Farbe;
public int Schriftfarbe;
/**
 * Before this runs, IsInitialized is false and Name is null on a new object, so callers can test
 * IsInitialized to tell a filled record from a bare one.
 */
public void Initialize() {
IsInitialized = true;
Name = "";
Farbe = 0;
Schriftfarbe = 0;
}
/**
 * Renders the record's fields as text through BA.TypeToString.
 */
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One booking entry; the link to a _strurubrik is the int RubrikID, and account links are by name
 * string rather than by object reference.
 */
public static class _strubuchung{
public boolean IsInitialized;
public String Name;
public String VonKontoName;
public int RubrikID;
public int Typ;
/**
 * Kept as text, so any arithmetic on it needs a parse by the caller; after Initialize it is "",
 * not "0".
 */
public String Betrag;
public boolean Dauerauftrag;
/**
 * Starts at 0 after Initialize, so a caller that divides by it or loops on it must check it first.
 */
public int AllerWievielMonate;
public String ErsteBuchung;
public boolean AufEigenesKonto;
public String EigenesKontoName;
public int Tag;
/**
 * Resets all twelve fields; Tag, RubrikID and Typ become 0, the three flags false and the strings
 * "".
 */
public void Initialize() {
IsInitialized = true;
Name = "";
VonKontoName = "";
RubrikID = 0;
Typ = 0;
Betrag = "";
Dauerauftrag = false;
AllerWievielMonate = 0;
ErsteBuchung = "";
AufEigenesKonto = false;
EigenesKontoName = "";
Tag = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Groups a month and year, both held as strings, with five separate List fields and an int ID.
 */
public static class _strbuchungenmonat{
public boolean IsInitialized;
public String Monat;
public String Jahr;
public anywheresoftware.b4a.objects.collections.List Buchungsnamen;
public anywheresoftware.b4a.objects.collections.List BuchungsSumme;
public anywheresoftware.b4a.objects.collections.List BuchungsSummeCalc;
public anywheresoftware.b4a.objects.collections.List BuchungsID;
public anywheresoftware.b4a.objects.collections.List BuchungsTag;
public int ID;
public void Initialize() {
IsInitialized = true;
Monat = "";
Jahr = "";
// Each Initialize call replaces the five lists with new List wrapper objects, dropping any items
// the old ones held; this method calls no Initialize on the new wrappers.
Buchungsnamen = new anywheresoftware.b4a.objects.collections.List();
BuchungsSumme = new anywheresoftware.b4a.objects.collections.List();
BuchungsSummeCalc = new anywheresoftware.b4a.objects.collections.List();
BuchungsID = new anywheresoftware.b4a.objects.collections.List();
BuchungsTag = new anywheresoftware.b4a.objects.collections.List();
ID = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Account record in which balance, date and amount are all strings; ID starts at 0 after
 * Initialize.
 */
public static class _strukonto{
public boolean IsInitialized;
public String KontostandJetzt;
public String KontoISTDatum;
public String KontoISTBetrag;
public String KontoName;
public int ID;
public void Initialize() {
IsInitialized = true;
KontostandJetzt = "";
KontoISTDatum = "";
KontoISTBetrag = "";
KontoName = "";
ID = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _strubasis{
public boolean IsInitialized;
/**
 * Unlike KontostandJetzt in _strukonto, which is a String, this balance is a float, so moving a
 * value between the two types needs a conversion.
 */
public float KontostandJetzt;
public int UrlaubGesamt;
public int UrlaubAktuell;
public int Krankheitstage;
/**
 * Sets the float to 0f and the three int counters to 0.
 */
public void Initialize() {
IsInitialized = true;
KontostandJetzt = 0f;
UrlaubGesamt = 0;
UrlaubAktuell = 0;
Krankheitstage = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * References to the app's other modules; none of them is read or assigned in this class.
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
 * This class has no instance fields of its own to create, so the class_globals step of
 * innerInitialize returns at once.
 */
public String  _class_globals() throws Exception{
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
