/*
 * Supplies the German help pages shown for individual screens and settings of the app. A caller
 * passes a string key to _gethelptext, which turns it into a case index with BA.switchObjectToInt
 * and hands off to one of eighteen builder methods; any key not in its list gets the backup page
 * instead. Each builder starts from _createnew, sets a header line and fills two freshly
 * initialized lists side by side, so the title at index i in HelpParts belongs to the body text at
 * index i in HelpStrings. No builder keeps or reads state from earlier calls, so every request
 * yields a new, independent item. The remaining members hook the class into the B4A runtime:
 * _initialize runs innerInitialize, which sets up the BA instance and the shared method table and
 * then runs class_globals.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Instances are bound to the runtime through _initialize; implementing BA.SubDelegator lets the
 * B4A runtime hand sub calls to callSub by name.
 */
public class clshelpstrings extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by every instance of this class. It stays null until the first
     * innerInitialize fills it through loadHtSubs, and each later instance passes the cached table
     * straight into its BA constructor instead of scanning the class again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    
	/**
	 * Binds this instance to the runtime. The ba null check means a second _initialize on the same
	 * object keeps its existing BA, yet the class_globals step below still runs on every call.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            // On the very first instance htSubs is still null when passed here; the branch below
            // fills it right after the BA exists.
            ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clshelpstrings");
            // Only the first instance reaches this branch: reflection over this class's methods
            // fills ba.htSubs, which is then kept in the static field for all later instances.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Chooses how class_globals is run: in shell mode it is looked up and invoked by
        // reflection, otherwise it is raised as an event through ba. Either way the _class_globals
        // shown here sets no fields and returns an empty string.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clshelpstrings.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Holder for the B4A Common keywords. The builders read CRLF through it; CRLF is a static field
  * of Common, so the read works even while this reference is still null.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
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
 * Value type returned by every help lookup. HelpParts holds the section titles and HelpStrings the
 * matching section bodies at the same index; every builder in this class adds equally many of
 * each, between one and five.
 */
public static class _helptextitem{
/**
 * True only after Initialize has run; an item made with new alone keeps false and has a null
 * header and null lists.
 */
public boolean IsInitialized;
/**
 * One heading for the whole help page; Initialize sets it to an empty string and every builder
 * overwrites it.
 */
public String Headertext;
/**
 * Section titles in display order; their count decides how many sections the page has.
 */
public anywheresoftware.b4a.objects.collections.List HelpParts;
public anywheresoftware.b4a.objects.collections.List HelpStrings;
/**
 * Gives the item a non-null header and list objects. The builders replace both lists with their
 * own initialized lists, so what is set here is only what a caller sees when it uses _createnew on
 * its own.
 */
public void Initialize() {
IsInitialized = true;
Headertext = "";
HelpParts = new anywheresoftware.b4a.objects.collections.List();
HelpStrings = new anywheresoftware.b4a.objects.collections.List();
}
/**
 * Renders the item's fields as text through the runtime's TypeToString helper, which is what a log
 * line or string concatenation of the item shows.
 */
@Override
 public String toString() {
     return BA.TypeToString(this, false);}
}
/**
 * Class-level setup sub run from innerInitialize; it assigns nothing and returns an empty string.
 */
public String  _class_globals() throws Exception{
return "";
}
/**
 * Factory shared by all builders: each starts from this item, so IsInitialized is already true and
 * Headertext is empty before the builder writes its own header.
 */
public velveto.VerdienstplanerTrail.clshelpstrings._helptextitem  _createnew() throws Exception{
velveto.VerdienstplanerTrail.clshelpstrings._helptextitem _item = null;
_item = new velveto.VerdienstplanerTrail.clshelpstrings._helptextitem();
_item.Initialize();
return _item;
}
/**
 * Maps a screen key to its help page. switchObjectToInt returns the position of the key among the
 * listed strings, and a key matching none of them reaches the default branch. Example:
 * "oXUbersichttrue" is the ninth string, position 8, so case 8 builds the month-rule overview;
 * "oXUbersichtfalse" is position 9 and builds the shift-rule overview.
 */
public velveto.VerdienstplanerTrail.clshelpstrings._helptextitem  _gethelptext(String _identify) throws Exception{
velveto.VerdienstplanerTrail.clshelpstrings._helptextitem _item = null;
// The position of each string in this list is its case number, so inserting or removing a key
// shifts every later position and the case bodies below must be renumbered to match.
switch (BA.switchObjectToInt(_identify,"oFeiertage","oFinanzeinstellungen","oXInfo","oSchichtzuschlag","oKumulative","oTraSchichtzuschlaegeUbersicht","oUberstunden","oZeitkonto","oXUbersichttrue","oXUbersichtfalse","oXtraSettingtrue","oXtraSettingfalse","oSpezielleSachen","oDayRulesOverview","mnuBackupTestversion","oBackup","wWeckerSettings","xAboutMe")) {
case 0: {
_item = _iofeiertage();
 break; }
case 1: {
_item = _iofinanzeinstellungen();
 break; }
case 2: {
_item = _ioxinfo();
 break; }
case 3: {
_item = _ioschichtzuschlag();
 break; }
case 4: {
_item = _iokumulative();
 break; }
case 5: {
_item = _iotraschichtzuschlaegeubersicht();
 break; }
case 6: {
_item = _iouberstunden();
 break; }
case 7: {
_item = _iozeitkonto();
 break; }
// The oXUbersicht keys carry a boolean as text: the true variant selects the month-rule overview,
// the false variant the shift-rule overview.
case 8: {
_item = _iouebersichtmonth();
 break; }
case 9: {
_item = _iouebersichtschicht();
 break; }
// Same split for oXtraSetting: true builds the help for creating a month rule, false the help for
// creating a shift rule.
case 10: {
_item = _ioxtrasettingmonth();
 break; }
case 11: {
_item = _ioxtrasettingschicht();
 break; }
case 12: {
_item = _iospeziellesachen();
 break; }
case 13: {
_item = _iodayrulesoverview();
 break; }
// The test-version backup menu gets its own page, different from oBackup, that explains the
// restriction and offers manual copy routes.
case 14: {
_item = _imnubackuptestversion();
 break; }
case 15: {
_item = _iobackup();
 break; }
case 16: {
_item = _iwweckersettings();
 break; }
case 17: {
_item = _ixaboutme();
 break; }
default: {
// unknown keys fall back to the backup help
_item = _iobackup();
 break; }
}
// Never null here: the switch has a default branch and every branch assigns a freshly built item.
return _item;
}
/**
 * Builds the page shown in place of the backup feature in the test version: three sections, first
 * the advantages of the full version, then two manual ways to copy the database file off the phone
 * and back.
 */
public velveto.VerdienstplanerTrail.clshelpstrings._helptextitem  _imnubackuptestversion() throws Exception{
velveto.VerdienstplanerTrail.clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _pars = null;
anywheresoftware.b4a.objects.collections.List _str = null;
// Start from a fresh item and fresh lists on each call, so a caller that edits the returned lists
// cannot change what later lookups return.
_item = _createnew();
// Both lists are created and initialized per call; a B4A List wrapper must be initialized before
// Add is used on it.
_pars = new anywheresoftware.b4a.objects.collections.List();
_pars.Initialize();
_str = new anywheresoftware.b4a.objects.collections.List();
_str.Initialize();
_item.Headertext = "Nur in Vollversion verfügbar";
// Titles are added in display order; the bodies in _str must be added in the same order, or titles
// and texts would be paired wrongly.
_pars.Add((Object)("Vorteile in der Vollversion"));
_pars.Add((Object)("Manuelles Backup Vorschlag 1"));
_pars.Add((Object)("Manuelles Backup Vorschlag 2"));
// CRLF breaks a body text into lines inside one section; only a further Add starts a new section.
_str.Add((Object)("Die Datenbank kann bequem per eMail an eine eMail Adresse versendet werden. Wenn das Backup wieder eingespielt werden soll, reicht es aus, die Datenbank per eMail an das Smartphone zu senden und abzuspeichern, oder das vorher in einer Cloud Lösung gespeicherte Backup auf das Handy zu laden."+__c.CRLF+"Die App findet diese Datenbank dann selbstständig."));
_str.Add((Object)("Schließe dein Smartphone an den PC an und gehe in dem sich öffnenden Fenster in den Ordner -Verdienst Planer-. Kopiere die Datei -database.db- auf deinen PC. Wenn du das Backup zurückspielen möchtest, überschreibe die Datei auf dem Smartphone."));
_str.Add((Object)("Benutze den Android eigenen Dateibrowser mit dem Namen : -Eigene Dateien-, und gehe in den Ordner -Verdienst Planer-. Halte lang auf die Datei -database.db- gedrückt und sende sie an eine Cloud (z.b.Google Drive, Dropbox) oder per eMail. Wenn du sie wiederherstellen möchtest, lade die Datei aus der Cloud wieder auf dein Handy oder sende die Datei per eMail an dein Smartphone und überschreibe die -database.db- in dem Ordner -Verdienst Planer-. Nach einem Neustart der App sollten die Daten wiederhergestellt sein."));
// Replaces the placeholder lists from Initialize with the filled ones, so HelpParts index 0,
// "Vorteile in der Vollversion", pairs with the first body text added above.
_item.HelpParts = _pars;
_item.HelpStrings = _str;
return _item;
}
/**
 * Entry point for binding an instance; it only delegates to innerInitialize and returns an empty
 * string. The builders themselves read no BA state, only CRLF through __c.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Backup and restore page with three sections: sending the database, restoring it by searching the
 * phone, and an example routine. It is also what _gethelptext returns for the oBackup key and for
 * any key it does not know.
 */
public velveto.VerdienstplanerTrail.clshelpstrings._helptextitem  _iobackup() throws Exception{
velveto.VerdienstplanerTrail.clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _pars = null;
anywheresoftware.b4a.objects.collections.List _str = null;
_item = _createnew();
_pars = new anywheresoftware.b4a.objects.collections.List();
_pars.Initialize();
_str = new anywheresoftware.b4a.objects.collections.List();
_str.Initialize();
_item.Headertext = "Sichern und Wiederherstellen der Datenbank";
_pars.Add((Object)("Sichern"));
_pars.Add((Object)("Wiederherstellen"));
_pars.Add((Object)("Backup Beispiel"));
_str.Add((Object)("Du kannst deine Datenbank per eMail verschicken oder in eine Cloudlösung speichern. Wenn du auf -Absenden- drückst, geht ein Fenster auf, welches dir diverse Möglichkeiten anbietet, mit welchen von dir installierten Programm die Sicherung behandelt werden soll."+__c.CRLF+"Du kannst dem Backup eine Notiz hinzufügen, um eventuell mehrere Sicherungen auseinander zu halten."));
// The restore text warns users to leave the backup file name database.db unchanged, because the
// search looks for that name.
_str.Add((Object)("Im Reiter -Wiederherstellen- drücke bitte -Smartphone durchsuchen-. Nun wird dein Smartphone nach vorhandenen Backups automatisch durchsucht und diese im unteren Feld angezeigt. Wähle dann das gewünschte Backup aus."+__c.CRLF+"Wichtig ist, dass du den Namen des Backups -database.db- nicht veränderst, weil die Datei sonst nicht gefunden wird."));
_str.Add((Object)("Ich würde Vorschlagen, man schickt sich das Backup per eMail an eine Adresse, die auch mit dem PC abgerufen werden kann. Da kann man das Backup dann sichern und wenn notwendig dann wiederrum per Mail auf das Smartphone schicken und dann da wieder abspeichern und einspielen."));
_item.HelpParts = _pars;
_item.HelpStrings = _str;
return _item;
}
/**
 * Single-section page for oDayRulesOverview: one title and one body on why day rules exist, namely
 * to change wage, allowances or shift bonuses for individual days.
 */
public velveto.VerdienstplanerTrail.clshelpstrings._helptextitem  _iodayrulesoverview() throws Exception{
velveto.VerdienstplanerTrail.clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _pars = null;
anywheresoftware.b4a.objects.collections.List _str = null;
_item = _createnew();
_pars = new anywheresoftware.b4a.objects.collections.List();
_pars.Initialize();
_str = new anywheresoftware.b4a.objects.collections.List();
_str.Initialize();
_item.Headertext = "Überblick zu der Funktion";
_pars.Add((Object)("Sinn und Zweck der Tagesregeln."));
_str.Add((Object)("Durch diese Funktion wird die Berechnung des voraussichtlichen Lohnes wesentlich flexibler."+__c.CRLF+"Es kann z.B. sein, dass man an einem Tag aufgrund besonderer Umstände einen anderen Stundenlohn bekommt, oder sich die Spesen ändern, oder Schichtzuschläge hinzukommen/wegfallen."+__c.CRLF+"Solche Fälle können hiermit abgedeckt werden, indem man die passende Regel erstellst und diese einfach den Tag zuweist. Bei der Berechnung werden diese Regeln dann berücksichtigt."));
_item.HelpParts = _pars;
_item.HelpStrings = _str;
return _item;
}
/**
 * Holiday page for oFeiertage with two sections: user-defined holidays and the fixed holidays
 * chosen by federal state.
 */
public velveto.VerdienstplanerTrail.clshelpstrings._helptextitem  _iofeiertage() throws Exception{
velveto.VerdienstplanerTrail.clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _pars = null;
anywheresoftware.b4a.objects.collections.List _str = null;
_item = _createnew();
_pars = new anywheresoftware.b4a.objects.collections.List();
_pars.Initialize();
_str = new anywheresoftware.b4a.objects.collections.List();
_str.Initialize();
_item.Headertext = "In diesem Menü kannst du die gespeicherten Feiertage anschauen und deine eigenen Feiertage erstellen";
_pars.Add((Object)("Eigene Feiertage"));
_pars.Add((Object)("Feste Feiertage"));
_str.Add((Object)("Es steht dir vollkommen frei, deine eigenen Feiertage einzutragen und diese dann im Schichtkalender anzeigen zu lassen und bei der Berechnung zu berücksichten."+__c.CRLF+"Es wäre empfehlenswert, wenn du dir einen Weihnachtszuschlag und Silvesterzuschlag erstellst, falls du diesen bekommst. Aufgrund dessen, dass er bei vielen Unterschiedlich gehandhabt wird, habe ich diese zwei Feiertage nicht fest eingebaut."));
_str.Add((Object)("Die Einstellung der festen Feiertage lässt sich nicht ändern. Sie werden aufgrund der Angabe des Bundeslandes gewählt. Sollte doch ein Feiertag fehlen, der in deinem Bundesland vorkommt, aber nicht in der Liste steht, kannst du mir gern Bescheid geben."));
_item.HelpParts = _pars;
_item.HelpStrings = _str;
return _item;
}
/**
 * Page for oFinanzeinstellungen with three sections on tax class, federal state and child
 * allowance; the tax-class text tells users that gross amounts above 8000 euros cannot be taxed by
 * the calculation.
 */
public velveto.VerdienstplanerTrail.clshelpstrings._helptextitem  _iofinanzeinstellungen() throws Exception{
velveto.VerdienstplanerTrail.clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _pars = null;
anywheresoftware.b4a.objects.collections.List _str = null;
_item = _createnew();
_pars = new anywheresoftware.b4a.objects.collections.List();
_pars.Initialize();
_str = new anywheresoftware.b4a.objects.collections.List();
_str.Initialize();
_item.Headertext = "Die grundlegenden Einstellungen für die Berechnung des Lohnes";
_pars.Add((Object)("Lohnsteuerklasse"));
_pars.Add((Object)("Bundesland"));
_pars.Add((Object)("Kinderfreibetrag ?"));
_str.Add((Object)("Die Lohnsteuerklasse ist für die Berechnung des Lohns sehr wichtig. Im Moment ist das Programm aber nicht in der Lage, die Lohnsteuer von einem Brutto Betrag von über 8000 Euro zu ermitteln."+__c.CRLF+"Sollte jemand einen höheren Betrag benötigen, kann er es mir gern mitteilen."));
_str.Add((Object)("Die Angabe des Bundeslandes ist aus mehreren Gründen wichtig. Davon hängt ab, welche Feiertage in der Schichtplanung eingetragen werden und bei der Berechnung gibt es leichte Unterschiede"+__c.CRLF+"(z.b.Sachsen->Pflegeversicherung)"));
_str.Add((Object)("Ich würde diese gern einfügen, aber da ich leider keinerlei Ahnung habe, wie sich diese Beträge berechnen lassen und es mir leider auch keiner sagen kann, muss dieses Thema leider erstmal außen vor bleiben."+__c.CRLF+"Wenn es jemand vielleicht weiß, kann er sich gern bei mir melden."));
_item.HelpParts = _pars;
_item.HelpStrings = _str;
return _item;
}
/**
 * Page for oKumulative, one section: overlapping bonuses pay only the highest one by default, and
 * this screen selects bonuses that add up instead.
 */
public velveto.VerdienstplanerTrail.clshelpstrings._helptextitem  _iokumulative() throws Exception{
velveto.VerdienstplanerTrail.clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _pars = null;
anywheresoftware.b4a.objects.collections.List _str = null;
_item = _createnew();
_pars = new anywheresoftware.b4a.objects.collections.List();
_pars.Initialize();
_str = new anywheresoftware.b4a.objects.collections.List();
_str.Initialize();
_item.Headertext = "Einstellungen der Schichtzuschläge.";
_pars.Add((Object)("Bitte was ?"));
_str.Add((Object)("Hier kannst du Schichtzuschläge auswählen, die sich miteinander addieren. Wenn zum Beispiel eine Nachtschicht in einen Feiertag reinfällt, dann wird standardmäßig immer der höchste Zuschlag berechnet."+__c.CRLF+"Da dies von Arbeitgeber zu Arbeitgeber unterschiedlich ist, ob solche addierenden Schichten gezahlt werden, kannst du dies für deinen ganz speziellen Fall hier auswählen."));
_item.HelpParts = _pars;
_item.HelpStrings = _str;
return _item;
}
/**
 * Page for oSchichtzuschlag with three sections: payout timing, taxation of bonuses, and the gross
 * hourly wage that salaried users must enter by hand.
 */
public velveto.VerdienstplanerTrail.clshelpstrings._helptextitem  _ioschichtzuschlag() throws Exception{
velveto.VerdienstplanerTrail.clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _pars = null;
anywheresoftware.b4a.objects.collections.List _str = null;
_item = _createnew();
_pars = new anywheresoftware.b4a.objects.collections.List();
_pars.Initialize();
_str = new anywheresoftware.b4a.objects.collections.List();
_str.Initialize();
_item.Headertext = "Einstellungen der Schichtzuschläge";
_pars.Add((Object)("Auszahlungsweise"));
_pars.Add((Object)("Besteuerung"));
_pars.Add((Object)("Bei Festgehalt"));
// The payout text lists three options separated by blank lines made of two CRLFs, so all three
// stay inside one section.
_str.Add((Object)("- Im selben Monat bezahlen :"+__c.CRLF+"Zahlt die Zuschläge direkt aus. "+__c.CRLF+__c.CRLF+"- Einen Monat versetzt bezahlen :"+__c.CRLF+"Zahlt die Zuschläge vom Vormonat aus. "+__c.CRLF+"Bei dem ersten Monat ist eine manuelle Angabe (unter der Einstellung) notwendig."+__c.CRLF+__c.CRLF+"- Manuell im Ergebnisfenster festlegen :"+__c.CRLF+"Hier kann im Berechnungsfenster angegeben werden, in welchem Monat die Auszahlung des aktuellen Monats stattfindet. "+__c.CRLF+"So ist es möglich, Zuschläge auf einmal auszahlen zu lassen, die über mehrere Monate gesammelt werden."+__c.CRLF));
_str.Add((Object)("Die Besteuerung der Schichtzuschläge ist im Moment nur teilweise umgesetzt. Allein der Sonntagszuschlag und der Feiertagszuschlag wird gegebenfalls besteuert, sofern er über den gesetztlichen Freibetrag liegt."+__c.CRLF+"Weitere Schritte diesbezüglich sind in Planung."));
_str.Add((Object)("Da die Festgehaltler keinen einfachen Stundenlohn zum Berechnen der Zuschläge haben, wird der Bruttostundenlohn benötigt. Wie hoch dieser ist, kann die App nicht errechnen, da es von Arbeitgeben zu Arbeitgeber anders gehandelt wird."+__c.CRLF+"Deshalb ist eine manuelle Eingabe nötig im Feld -Bruttostundenlohn- ."));
_item.HelpParts = _pars;
_item.HelpStrings = _str;
return _item;
}
/**
 * Page for oSpezielleSachen with three sections: bonuses running into the next day, night hours
 * across a month change, and breaks.
 */
public velveto.VerdienstplanerTrail.clshelpstrings._helptextitem  _iospeziellesachen() throws Exception{
velveto.VerdienstplanerTrail.clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _pars = null;
anywheresoftware.b4a.objects.collections.List _str = null;
_item = _createnew();
_pars = new anywheresoftware.b4a.objects.collections.List();
_pars.Initialize();
_str = new anywheresoftware.b4a.objects.collections.List();
_str.Initialize();
_item.Headertext = "Einstellungen für Spezialfälle.";
_pars.Add((Object)("Schichtzuschlag in Folgetag (NEU)"));
_pars.Add((Object)("Nachtschichtstunden alten Monat"));
_pars.Add((Object)("Pausen"));
// The examples in this text assume a 06:00 cut-off: a Saturday 22:00-06:00 shift earns no Sunday
// bonus, while a holiday 22:00-06:00 shift keeps the holiday bonus after midnight.
_str.Add((Object)("Wenn laut betrieblicher Vereinbarung die Schichtzuschläge nicht mit dem neuen Tag enden, sondern bis zu einer gewissen Uhrzeit weiter zählen, kann dies hier eingestellt werden."+__c.CRLF+"Für folgende Beispiele wurde die Zeit auf 06:00 Uhr gestellt."+__c.CRLF+"Beispiel : Samstag, 22:00-06:00, Es wird kein Sonntagszuschlag gezahlt, da die Nachtschicht an einem Samstag begonnen hat."+__c.CRLF+"Beispiel : Feiertag, 22:00-06:00, Ab 00:00 Uhr wird weiterhin der Feiertagszuschlag gezahlt, unabhängig davon, ob der nächste Tag auch ein Feiertag ist."));
_str.Add((Object)("Wenn eine Nachtschicht in einen neuen Monat reinfällt, kann sie hier wahlweise für den alten Monat berechnet werden, oder erst im neuen."));
_str.Add((Object)("Wenn aktiviert, werden Pausen im Schichtkalender angezeigt, jedoch nicht mitberechnet."));
_item.HelpParts = _pars;
_item.HelpStrings = _str;
return _item;
}
/**
 * Page for oTraSchichtzuschlaegeUbersicht, one section reminding users how their own bonuses stack
 * with cumulative ones.
 */
public velveto.VerdienstplanerTrail.clshelpstrings._helptextitem  _iotraschichtzuschlaegeubersicht() throws Exception{
velveto.VerdienstplanerTrail.clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _pars = null;
anywheresoftware.b4a.objects.collections.List _str = null;
_item = _createnew();
_pars = new anywheresoftware.b4a.objects.collections.List();
_pars.Initialize();
_str = new anywheresoftware.b4a.objects.collections.List();
_str.Initialize();
_item.Headertext = "Eigene Schichtzuschläge erstellen/verwalten";
_pars.Add((Object)("Nicht vergessen, Kumulation"));
// The example works the numbers: a 0-4 o'clock bonus meant to total 40% on top of a 25% night
// bonus must be entered as 15%, since entering 40% would add up to 65%.
_str.Add((Object)("Wenn du einen neuen Schichtzuschlag erstellt hast und diese sich mit anderen addiert, denke bitte daran, dass du deinen Zuschlag dann um die jeweiligen Prozente reduzierst."+__c.CRLF+"Ein Beispiel dafür wäre ein Schichtzuschlag, der von 0-4 Uhr geht. Dieser wird meistens mit 40% Zuschlag vergütet. Da die feste Nachtschicht mit (in diesem Beispiel) 25% vergütet wird, darf dieser 0-4 Uhr Zuschlag nur 15% betragen."+__c.CRLF+"Wenn man ihn 40% zuweisen würde, hätte man insgesamt 65%, da die kumulierenden Zuschläge aufeinander aufbauen."));
_item.HelpParts = _pars;
_item.HelpStrings = _str;
return _item;
}
/**
 * Page for oUberstunden with four sections, one for target hours and one for each of three
 * overtime-account modes; index 2, "Überstundenkonto, mit Auszahlung", pairs with the third body,
 * on paying out withdrawn hours.
 */
public velveto.VerdienstplanerTrail.clshelpstrings._helptextitem  _iouberstunden() throws Exception{
velveto.VerdienstplanerTrail.clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _pars = null;
anywheresoftware.b4a.objects.collections.List _str = null;
_item = _createnew();
_pars = new anywheresoftware.b4a.objects.collections.List();
_pars.Initialize();
_str = new anywheresoftware.b4a.objects.collections.List();
_str.Initialize();
_item.Headertext = "Die Überstundenberechnung genau einstellen.";
_pars.Add((Object)("Sollstunden"));
_pars.Add((Object)("Überstundenkonto, Keine Auszahlung"));
_pars.Add((Object)("Überstundenkonto, mit Auszahlung"));
_pars.Add((Object)("Überstundenkonto, automatische Auszahlung"));
// By the rule this text describes, weekday-based target hours are weekdays times a factor; with
// the text's factor 7.7, a month of 21 weekdays gives 161.7 hours.
_str.Add((Object)("Du kannst entscheiden, wonach sich deine Sollstunden für den Monat berechnen. Im allgemeinen hat man eine feste Anzahl an Stunden im Monat, die man absolvieren muss, bevor man Überstunden ausgezahlt bekommt."+__c.CRLF+"Bei manchen Arbeitgebern richtet sich der Wert aber nach den Werkttagen (Mo-Fr) * einen bestimmten Faktor (z.B.7,7).Den Faktor kannst du nach der entsprechenden Auswahl eingeben."));
_str.Add((Object)("Hier werden die Überstunden nur zum Freizeitausgleich genommen. Du kannst im Ergebnisfenster bestimmen, wieviel Stunden du im Monat genommen hast"));
_str.Add((Object)("Das selbe Prinzip wie oben, nur dass die abgehobenen Stunden ausgezahlt werden. Falls sich der Auszahlwert vom Stundenlohn unterscheidet, kannst du ihn im Fenster anpassen."));
_str.Add((Object)("Wenn du weniger Stunden als deine SOLL-Stunden erreicht hast, wird automatisch von deinem Überstundenkonto die Differenz ausgeglichen."+__c.CRLF+"Du kannst aber auch manuell Stunden abheben und den Stundenlohn dafür bestimmen."));
_item.HelpParts = _pars;
_item.HelpStrings = _str;
return _item;
}
/**
 * Month-rule overview for oXUbersichttrue: one section describing monthly income and expense rules
 * with examples.
 */
public velveto.VerdienstplanerTrail.clshelpstrings._helptextitem  _iouebersichtmonth() throws Exception{
velveto.VerdienstplanerTrail.clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _pars = null;
anywheresoftware.b4a.objects.collections.List _str = null;
_item = _createnew();
_pars = new anywheresoftware.b4a.objects.collections.List();
_pars.Initialize();
_str = new anywheresoftware.b4a.objects.collections.List();
_str.Initialize();
_item.Headertext = "Die Übersicht der Monatsregeln, die erstellt wurden sind.";
_pars.Add((Object)("Übersicht"));
_str.Add((Object)("Du findest hier in diesem Fenster eine Übersicht aller Monatsregeln, die du erstellt hast. Sie werden in Einkommen und Ausgaben unterteilt. Damit sind sozusagen + / - Beträge gemeint. Beispiele für monatliche Regeln könnten zum Beispiel sein : "+__c.CRLF+"Parkgebühr am Arbeitsplatz (Parkhaus)"+__c.CRLF+"Monatliche Fahrkarte"+__c.CRLF+__c.CRLF+"Ich würde gern einige Vorlagen einfügen, damit man den Einstieg einfacher hat. Wenn du dafür Vorschläge hast, würde ich mich freuen, wenn du sie mir über den InApp-Support mitteilen würdest."));
_item.HelpParts = _pars;
_item.HelpStrings = _str;
return _item;
}
/**
 * Shift-rule overview for oXUbersichtfalse: like the month variant, plus a second section on
 * activating a rule for the chosen shift.
 */
public velveto.VerdienstplanerTrail.clshelpstrings._helptextitem  _iouebersichtschicht() throws Exception{
velveto.VerdienstplanerTrail.clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _pars = null;
anywheresoftware.b4a.objects.collections.List _str = null;
_item = _createnew();
_pars = new anywheresoftware.b4a.objects.collections.List();
_pars.Initialize();
_str = new anywheresoftware.b4a.objects.collections.List();
_str.Initialize();
_item.Headertext = "Die Übersicht der Schichtregeln, die erstellt wurden sind.";
_pars.Add((Object)("Übersicht"));
_pars.Add((Object)("Aktivierung"));
_str.Add((Object)("Du findest hier in diesem Fenster eine Übersicht aller Schichtregeln, die du erstellt hast. Sie werden in Einkommen und Ausgaben unterteilt. Damit sind sozusagen + / - Beträge gemeint. Beispiele für monatliche Regeln könnten zum Beispiel sein : "+__c.CRLF+"Anwesenheitsprämie pro Stunde"+__c.CRLF+"Essensgeld pro Anwesenden Tag"+__c.CRLF+__c.CRLF+"Ich würde gern einige Vorlagen einfügen, damit man den Einstieg einfacher hat. Wenn du dafür Vorschläge hast, würde ich mich freuen, wenn du sie mir über den InApp-Support mitteilen würdest."));
_str.Add((Object)("Wenn du eine Regel aktivierst, dann wird diese ab diesem Zeitpunkt bei der Berechnung der vorher gewählten Schicht berücksichtigt."));
_item.HelpParts = _pars;
_item.HelpStrings = _str;
return _item;
}
/**
 * Page for oXInfo with three sections on per-shift settings: the shift selector, the option
 * dialogs, and whether tax and social contributions are deducted.
 */
public velveto.VerdienstplanerTrail.clshelpstrings._helptextitem  _ioxinfo() throws Exception{
velveto.VerdienstplanerTrail.clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _pars = null;
anywheresoftware.b4a.objects.collections.List _str = null;
_item = _createnew();
_pars = new anywheresoftware.b4a.objects.collections.List();
_pars.Initialize();
_str = new anywheresoftware.b4a.objects.collections.List();
_str.Initialize();
_item.Headertext = "Eigene Einstellungsmöglichkeiten für jede einzelne Schicht.";
_pars.Add((Object)("Schichtauswahl"));
_pars.Add((Object)("Auswahldialoge"));
_pars.Add((Object)("Steuern und Sozialabgaben"));
_str.Add((Object)("Im obersten Feld befindet sich die Schichtauswahl. Die weiter unten stehenden Optionen gelten immer nur für die ausgewählte Schicht. Sollte eine neue Schicht erstellt wurden sein, springt die Auswahl automatisch auf diese."));
_str.Add((Object)("Man kann für jede erstellte oder vordefinierte Schicht genau beschreiben, wie diese berechnet werden soll. Einfach die gewünschte Schicht auswählen und die Optionen angeben."));
_str.Add((Object)("Diese Option bestimmt, ob für die ausgewählte Schicht die Lohnsteuer und die Sozialabgaben abgezogen werden."+__c.CRLF+"Wenn dieses nicht aktiviert ist, geht die App davon aus, dass es sich um einen kleinen Nebenjob handelt und es sollte dann im Feld Eigener Stundenlohn ein Betrag eingegeben werden. Die Betrag wird automatisch auf das Netto drauf gerechnet."+__c.CRLF+"Eine differenziertere Aufschlüsselung der einzelnen Schichten bei der Berechnung ist in Planung."));
_item.HelpParts = _pars;
_item.HelpStrings = _str;
return _item;
}
/**
 * Help for creating a month rule (oXtraSettingtrue): three sections for the options income or
 * deduction, gross or net, monthly or one-off, then a fourth with a worked example.
 */
public velveto.VerdienstplanerTrail.clshelpstrings._helptextitem  _ioxtrasettingmonth() throws Exception{
velveto.VerdienstplanerTrail.clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _pars = null;
anywheresoftware.b4a.objects.collections.List _str = null;
_item = _createnew();
_pars = new anywheresoftware.b4a.objects.collections.List();
_pars.Initialize();
_str = new anywheresoftware.b4a.objects.collections.List();
_str.Initialize();
_item.Headertext = "Erstelle eine Monatsregel.";
_pars.Add((Object)("Einkommen/Abzug"));
_pars.Add((Object)("Brutto/Netto"));
_pars.Add((Object)("Monatlich/Einmalig"));
_pars.Add((Object)("Ein Beispiel"));
_str.Add((Object)("Dieser Punkt gibt an, ob der darunter stehende Betrag abgezogen oder gutgeschrieben wird."));
_str.Add((Object)("Ob das ein noch zu versteuernder Betrag ist, oder ob man ihn direkt ausgezahlt bekommt, sagt diese Angabe aus."));
_str.Add((Object)("Wenn dieser Betrag nur einmalig anfällt, kann man in dieser Option den Monat und das Jahr auswählen, am dem dies der Fall ist. Ansonsten wird der Betrag monatlich Berechnet."));
_str.Add((Object)("Damit ich auf Arbeit mit meinem Auto parken kann, muß ich eine Parkhausgebühr bezahlen."+__c.CRLF+"Es ist also ein -Abzug-. Dieser Betrag geht direkt von meinem -Netto- Gehalt weg und wird -monatlich- automatisch abgezogen."+__c.CRLF+__c.CRLF+"Jetzt wird dieser Betrag automatisch bei der Berechnung des Lohnes berücksichtigt."));
_item.HelpParts = _pars;
_item.HelpStrings = _str;
return _item;
}
/**
 * Help for creating a shift rule (oXtraSettingfalse): same four-part layout as the month variant,
 * but per hour or per day comes second and gross or net third, with no monthly or one-off choice.
 */
public velveto.VerdienstplanerTrail.clshelpstrings._helptextitem  _ioxtrasettingschicht() throws Exception{
velveto.VerdienstplanerTrail.clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _pars = null;
anywheresoftware.b4a.objects.collections.List _str = null;
_item = _createnew();
_pars = new anywheresoftware.b4a.objects.collections.List();
_pars.Initialize();
_str = new anywheresoftware.b4a.objects.collections.List();
_str.Initialize();
_item.Headertext = "Erstelle eine Schichtregel.";
_pars.Add((Object)("Einkommen/Abzug"));
_pars.Add((Object)("Pro Stunde/Pro Tag"));
_pars.Add((Object)("Brutto/Netto"));
_pars.Add((Object)("Ein Beispiel"));
_str.Add((Object)("Dieser Punkt gibt an, ob der darunter stehende Betrag abgezogen oder gutgeschrieben wird."));
_str.Add((Object)("Bestimmt, ob dieser Betrag pro Arbeitsstunde anfällt, oder nur einmal pro Arbeitstag."));
_str.Add((Object)("Ob das ein noch zu versteuernder Betrag ist, oder ob man ihn direkt ausgezahlt bekommt, sagt diese Angabe aus."));
_str.Add((Object)("Ich bekomme jede Stunde eine Anwesendheitsprämie als Bonus auf den Stundenlohn oben drauf."+__c.CRLF+"Dadurch ist das ein -Einkommen-. Diesen Betrag bekomme ich für -pro Stunde- Arbeit. Leider muß ich von diesen noch Steuern und Sozialabzüge bezahlen, deswegen ist das ein -Brutto- Betrag."+__c.CRLF+__c.CRLF+"Diese Regel füge ich jetzt jeder meiner Arbeitsschichten hinzu und damit habe ich diesen Posten auch berücksichtigt."));
_item.HelpParts = _pars;
_item.HelpStrings = _str;
return _item;
}
/**
 * Page for oZeitkonto with five sections, the most of any page here: target hours, account
 * balance, payout wage, automatic top-up of month hours, and paying out all hours beyond a full
 * account.
 */
public velveto.VerdienstplanerTrail.clshelpstrings._helptextitem  _iozeitkonto() throws Exception{
velveto.VerdienstplanerTrail.clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _pars = null;
anywheresoftware.b4a.objects.collections.List _str = null;
_item = _createnew();
_pars = new anywheresoftware.b4a.objects.collections.List();
_pars.Initialize();
_str = new anywheresoftware.b4a.objects.collections.List();
_str.Initialize();
_item.Headertext = "Einstellungen des Zeitkontos.";
_pars.Add((Object)("Sollstunden"));
_pars.Add((Object)("Zeitkontostand"));
_pars.Add((Object)("Stundenlohn"));
_pars.Add((Object)("Monatstunden automatisch auffüllen"));
_pars.Add((Object)("Alle weiteren Stunden auszahlen"));
_str.Add((Object)("Du kannst entscheiden, wonach sich deine Sollstunden für den Monat berechnen. Im allgemeinen hat man eine feste Anzahl an Stunden im Monat, die man absolvieren muss."+__c.CRLF+"Bei manchen Arbeitgebern richtet sich der Wert aber nach den Werkttagen (Mo-Fr) * einen bestimmten Faktor (z.B.7,7).Den Faktor kannst du nach der entsprechenden Auswahl eingeben."));
_str.Add((Object)("Hier bestimmst du, wie hoch dein Zeitguthaben ist. Wenn du ihn in einem bestimmten Monat verändern willst, wähle im Schichtkalender den jeweiligen Monat aus und verändere dann die Stunden."));
_str.Add((Object)("Hier kannst du den Stundenlohn bestimmen, mit welchem die Zeitkontostunden ausgezahlt werden."));
_str.Add((Object)("Wenn du weniger Stunden als deine SOLL-Stunden erreicht hast, wird automatisch von deinem Zeitkonto die Differenz ausgeglichen."+__c.CRLF+"Du kannst aber auch manuell Stunden abheben und den Stundenlohn dafür bestimmen."));
_str.Add((Object)("Wenn du dein Zeitkonto gefüllt hast, dann werden alle Stunden darüber hinaus mit dem von dir angegebenen Stundenlohn automatisch voll ausgezahlt."));
_item.HelpParts = _pars;
_item.HelpStrings = _str;
return _item;
}
/**
 * Page for wWeckerSettings with two sections: an alarm that can only be switched off from the main
 * app, and the snooze interval.
 */
public velveto.VerdienstplanerTrail.clshelpstrings._helptextitem  _iwweckersettings() throws Exception{
velveto.VerdienstplanerTrail.clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _pars = null;
anywheresoftware.b4a.objects.collections.List _str = null;
_item = _createnew();
_pars = new anywheresoftware.b4a.objects.collections.List();
_pars.Initialize();
_str = new anywheresoftware.b4a.objects.collections.List();
_str.Initialize();
_item.Headertext = "Weckereinstellungen";
_pars.Add((Object)("Wecker nur in Hauptprogramm deaktivierbar"));
_pars.Add((Object)("Zeit des Schlummerns"));
_str.Add((Object)("Bei dieser Option wird im Wecker Bildschirm das Ausschalten nicht angezeigt, sondern nur das Schlummern."+__c.CRLF+"Der Wecker kann nur deaktiviert werden, wenn das Programm manuell gestartet wird und in der unteren Leiste auf das Glockensymbol geklickt wird."));
_str.Add((Object)("Dies ist der Zeitraum, bis der nächste Weckvorgang gestartet wird, wenn man bei dem Weckerevent auf Schlummern drückt"));
_item.HelpParts = _pars;
_item.HelpStrings = _str;
return _item;
}
/**
 * Page for xAboutMe with three sections: about the developer, the app's development history, and
 * planned work.
 */
public velveto.VerdienstplanerTrail.clshelpstrings._helptextitem  _ixaboutme() throws Exception{
velveto.VerdienstplanerTrail.clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _pars = null;
anywheresoftware.b4a.objects.collections.List _str = null;
_item = _createnew();
_pars = new anywheresoftware.b4a.objects.collections.List();
_pars.Initialize();
_str = new anywheresoftware.b4a.objects.collections.List();
_str.Initialize();
_item.Headertext = "Infos über den Entwickler";
_pars.Add((Object)("Über mich"));
_pars.Add((Object)("Entwicklungsverlauf"));
_pars.Add((Object)("Zukünftige Vorhaben"));
_str.Add((Object)("Hallo lieber Nutzer, "+__c.CRLF+"Vielleicht interessiert es dich, wer hinter diesem ganzen Projekt steckt. Ich heiße Jonas, bin 35 Jahre und wohne in der Nähe von München."+__c.CRLF+"Ich arbeite selber im 3-Schicht-Betrieb in einem Subunternehmen für eine große Fluglinie im Frachtbereich. Daher kenne ich die Schichtarbeit selbst und konnte deswegen viel von meiner eigenen Erfahrung in das Programm einbringen."+__c.CRLF+"Diese App ist ein Nebenprojekt von mir, welches ich in meiner Freizeit gestalte. Deshalb kann es passieren, daß ich die Supportanfragen sofort beantworten kann, oder auch mal einen Tag später."+__c.CRLF+"Konzepte, Layouts und programmiertechnische Entwicklung stammt alles von mir. Den Support betreue ich nebenbei. Ich habe keine IT oder kaufmännische Ausbildung und habe mir alles selber angeeignet."+__c.CRLF+"Aber viele Ideen und Verbesserungen kamen von vielen treuen Nutzern, die mir geholfen haben, das Programm zu verbessern. An dieser Stelle ein RIESEN Dankeschön an euch."));
_str.Add((Object)("Ich habe schon lange vor dem Projekt nach einer App gesucht, die mir den Lohn inkl. Zuschlägen errechnen kann. Aber es war nirgends eine App in der Lage, auch nur annähernd das anzubieten, was ich gesucht habe. "+__c.CRLF+"Am 10.September 2013 habe ich dann die ersten Tests durchgeführt und da es sehr schnell Erfolge gab, bin ich dran geblieben. Am 18. Oktober, also nach einem Monat Entwicklungszeit, habe ich dann die erste Version im Playstore zur Verfügung gestellt. Ich wollte die Weiterentwicklung von der Resonanz der Nutzer abhängig machen. "+__c.CRLF+"Und ich war sehr überrascht, daß es eine solche Resonanz gegeben hat. Also habe ich die Vorschläge der Nutzer umgesetzt und konsequent weiterentwickelt. Und ich denke, ich bin auf einem guten Weg."));
_str.Add((Object)("Die Entwicklung dieses Programms ist noch lange nicht beendet, da ich noch viel Vorhabe. Der Nutzen aus dem Programm soll konsequent ausgebaut werden, so daß die Verwendung über die Lohnberechnung hinaus geht. "+__c.CRLF+"Einen Schritt in die Richtung habe ich schon mit dem Schichtwecker und der WebSync Funktion realisiert. Ansonsten wird es noch viele Updates mit Fehlerbehebungen und Verbesserungen geben."+__c.CRLF+"Jetzt mit dem Stand vom 11.01.2018 habe ich bereits 206 Updates bereitgestellt. Das macht im Schnitt aller 7,9 Tage ein Update."));
_item.HelpParts = _pars;
_item.HelpStrings = _str;
return _item;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored in BA.senderHolder before returning, so it is set even though no sub runs
// here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
