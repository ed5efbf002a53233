/*
 * Keeps an in-memory list of rule items, each either a month rule or a shift rule tied to shift
 * names. The list is loaded from one stored setting string, or rebuilt from per-shift and
 * per-month data read through clssql. _initialize must come first: it sets up the BA context,
 * which runs _class_globals to create the list, then stores the passed clssql and calls _readall
 * to fill the list. Lookups, edits and deletions all work on that shared _lstrules list, and shift
 * rules are found by Rulename with IsMonth false. A rule's Shiftname holds its shift names as
 * "&name&" segments, so "&Früh&&Spät&" ties it to two shifts, and no method here writes the list
 * back to the stored setting.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsrules extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
        /**
         * Cached sub table shared by all instances of this class; the first instance to initialize
         * fills it from its own methods, and later ones reuse it.
         */
        private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
        /**
         * Creates the BA context once per instance and then runs the class globals, so _lstrules
         * and _mysql exist before _initialize continues.
         */
        private void innerInitialize(BA _ba) throws Exception {
            if (ba == null) {
                ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsrules");
                if (htSubs == null) {
                    ba.loadHtSubs(this.getClass());
                    htSubs = ba.htSubs;
                }
                
            }
            // In shell mode the globals are run by reflection with a null argument; otherwise they
            // are raised as the class_globals event.
            if (BA.isShellModeRuntimeCheck(ba)) 
                   this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.clsrules.class).invoke(this, new Object[] {null});
            else
                ba.raiseEvent2(null, true, "class_globals", false);
        }

 
        /**
         * Records the sender and then reports every name as not found, so no sub of this class is
         * dispatched by name here.
         */
        public Object callSub(String sub, Object sender, Object[] args) throws Exception {
            BA.senderHolder.set(sender);
            return BA.SubDelegator.SubNotFound;
        }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Database helper; replaced in _initialize by the instance the caller passes.
 */
public velveto.VerdienstplanerTrail.clssql _mysql = null;
/**
 * Every rule item, month and shift rules alike, in load order; the methods below search it front
 * to back and act on the first match.
 */
public anywheresoftware.b4a.objects.collections.List _lstrules = null;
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
 * One rule record; Var1 to Var6 hold, in this order, the amount, amount type, gross value, date,
 * source and type, as filled by _importoldrules and read back by _readall.
 */
public static class _struruleitem{
public boolean IsInitialized;
public boolean IsMonth;
public String Rulename;
public String Shiftname;
public String Var1;
public String Var2;
public String Var3;
public String Var4;
public String Var5;
public String Var6;

/**
 * Sets every string to "" so that string methods can be called on them; an item created without
 * this call keeps IsInitialized false and null strings.
 */
public void Initialize() {
IsInitialized = true;
Rulename = "";
Shiftname = "";
Var1 = "";
Var2 = "";
Var3 = "";
Var4 = "";
Var5 = "";
Var6 = "";
IsMonth = false;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Fetches the live item from the list, so the append below already edits the stored rule; for
 * example adding "Nacht" to "&Früh&" yields "&Früh&&Nacht&". A name already present is not added
 * twice, and an unknown rule is ignored.
 */
public String  _addshiftnametorule(String _rule,String _shiftname) throws Exception{
velveto.VerdienstplanerTrail.clsrules._struruleitem _r = null;
_r = _getshiftrule(_rule);
// month rules get no shift names
if (_r.IsInitialized && _r.IsMonth==__c.False) { 
if (_r.Shiftname.indexOf("&"+_shiftname+"&")==-1) { 
_r.Shiftname = _r.Shiftname+"&"+_shiftname+"&";
 };
// Writes the item back; since it is the same object, _setshiftrule puts it at its own index and
// the list order stays.
_setshiftrule(_r);
 };
return "";
}
public String  _class_globals() throws Exception{
// Fresh helper and uninitialized list; _readall calls Initialize on the list before it is used.
_mysql = new velveto.VerdienstplanerTrail.clssql();
_lstrules = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _deletemonthrule(String _rule) throws Exception{
return "";
}
/**
 * Removes only the first shift rule with this name; month rules of the same name stay.
 */
public String  _deleteshiftrule(String _rule) throws Exception{
int _i = 0;
velveto.VerdienstplanerTrail.clsrules._struruleitem _r = null;
{
final int step1 = 1;
final int limit1 = (int) (_lstrules.getSize()-1);
_i = (int) (0) ;
for (;(step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1) ;_i = ((int)(0 + _i + step1))  ) {
_r = (velveto.VerdienstplanerTrail.clsrules._struruleitem)(_lstrules.Get(_i));
if ((_r.Rulename).equals(_rule) && _r.IsMonth==__c.False) { 
break;
 };
 }
// no rule with this name
if (_i > limit1) {
_i = -1;
}
};
if (_i>-1) { 
_lstrules.RemoveAt(_i);
 };
return "";
}
public String  _getmonthrule(String _rule) throws Exception{
return "";
}
/**
 * Returns the stored object itself, so callers that change it change the list.
 */
public velveto.VerdienstplanerTrail.clsrules._struruleitem  _getshiftrule(String _rule) throws Exception{
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
velveto.VerdienstplanerTrail.clsrules._struruleitem _r = null;
velveto.VerdienstplanerTrail.clsrules._struruleitem _noitem = null;
group1 = _lstrules;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_r = (velveto.VerdienstplanerTrail.clsrules._struruleitem)(group1.Get(index1));
if ((_r.Rulename).equals(_rule) && _r.IsMonth==__c.False) { 
return _r;
 };
 index1++;
}
;
// not found: an empty, uninitialized item
_noitem = new velveto.VerdienstplanerTrail.clsrules._struruleitem();
// Callers test IsInitialized to tell this apart from a found rule.
return _noitem;
}
/**
 * Collects every shift rule whose Shiftname contains the "&name&" segment, e.g. "Spät" matches
 * "&Früh&&Spät&". The Rulename is not checked, and an empty name looks for "&&", which appears in
 * any Shiftname with two or more names.
 */
public anywheresoftware.b4a.objects.collections.List  _getshiftrules(String _shiftname) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
velveto.VerdienstplanerTrail.clsrules._struruleitem _r = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
group1 = _lstrules;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_r = (velveto.VerdienstplanerTrail.clsrules._struruleitem)(group1.Get(index1));
if (_r.IsMonth==__c.False) { 
if (_r.Shiftname.indexOf("&"+_shiftname+"&")>-1) { 
_lst.Add((Object)(_r));
 };
 };
 index1++;
}
;
return _lst;
}
/**
 * Rebuilds the whole rule list from the per-shift and per-month data, one rule for each shift and
 * item pair and one for each month name; the previous list content is dropped when _lstrules is
 * replaced at the end.
 */
public String  _importoldrules() throws Exception{
velveto.VerdienstplanerTrail.clssql._struappsettings _appsettings = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.List _slist = null;
anywheresoftware.b4a.objects.collections.List _monthslist = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _items = null;
int _k = 0;
velveto.VerdienstplanerTrail.clsrules._struruleitem _r = null;
velveto.VerdienstplanerTrail.clssqlex._struxinfo _info = null;
String _monthname = "";
anywheresoftware.b4a.BA.IterableList group12;
int index12;
int groupLen12;
_appsettings = _mysql._getappsettings();
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_slist = _appsettings.ReihenfolgeSchichten;
_monthslist = _mysql._xtramonthgetnameslist();
// shift rules
{
final int step10 = 1;
final int limit10 = (int) (_slist.getSize()-1);
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))  ) {
// Each item list must hold at least one entry, since its first entry is read before any check.
_items = _mysql._xtragetitemsfromschicht(BA.ObjectToString(_slist.Get(_i)));
// "-2" or "0" as first item: no rules for this shift
if ((_items.Get((int) (0))).equals("-2") || (_items.Get((int) (0))).equals("0")) { 
continue;
 };
{
final int step16 = 1;
final int limit16 = (int) (_items.getSize()-1);
_k = (int) (0) ;
for (;(step16 > 0 && _k <= limit16) || (step16 < 0 && _k >= limit16) ;_k = ((int)(0 + _k + step16))  ) {
// "-1" entries are skipped one by one while the rest of the shift's items are still imported.
if ((_items.Get(_k)).equals("-1")) { 
continue;
 };
_r = new velveto.VerdienstplanerTrail.clsrules._struruleitem();
_info = _mysql._xtraget(BA.ObjectToString(_items.Get(_k)));
_r.Initialize();
// An item that appears under two shifts gives two rules with the same Rulename; _getshiftrule and
// _setshiftrule then act on the earlier one.
_r.Shiftname = BA.ObjectToString(_slist.Get(_i));
_r.Rulename = BA.ObjectToString(_items.Get(_k));
_r.Var1 = _info.Betrag;
_r.Var2 = _info.BetragTyp;
_r.Var3 = BA.ObjectToString(_info.Brutto);
_r.Var4 = _info.Datum;
_r.Var5 = _info.Quelle;
_r.Var6 = BA.NumberToString(_info.Typ);
_r.IsMonth = __c.False;
_lst.Add((Object)(_r));
 }
};
 }
};
// month rules
group12 = _monthslist;
index12 = 0;
groupLen12 = group12.getSize();
while (index12 < groupLen12) {
_monthname = BA.ObjectToString(group12.Get(index12));
_r = new velveto.VerdienstplanerTrail.clsrules._struruleitem();
_r.Initialize();
_r.IsMonth = __c.True;
// The lookup uses the full month name, while the Rulename below has the "1$§" part removed.
_info = _mysql._xtraget(_monthname);
_r.Shiftname = "";
_r.Rulename = _monthname.replace("1$§","");
_r.Var1 = _info.Betrag;
_r.Var2 = _info.BetragTyp;
_r.Var3 = BA.ObjectToString(_info.Brutto);
_r.Var4 = _info.Datum;
_r.Var5 = _info.Quelle;
_r.Var6 = BA.NumberToString(_info.Typ);
_lst.Add((Object)(_r));
 index12++;
}
;
// Swapped in only after both passes finish, so an exception in a lookup leaves the old list in
// place.
_lstrules = _lst;
return "";
}
/**
 * Order matters: innerInitialize runs _class_globals, which creates a new clssql, so the passed
 * helper must be stored after it and before _readall reads the setting through it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,velveto.VerdienstplanerTrail.clssql _mysql1) throws Exception{
innerInitialize(_ba);
_mysql = _mysql1;
_readall();
return "";
}
/**
 * Returns the stored shift rule objects in list order; month rules are left out.
 */
public anywheresoftware.b4a.objects.collections.List  _listofshiftrules() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
velveto.VerdienstplanerTrail.clsrules._struruleitem _r = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
group1 = _lstrules;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_r = (velveto.VerdienstplanerTrail.clsrules._struruleitem)(group1.Get(index1));
if (_r.IsMonth==__c.False) { 
_lst.Add((Object)(_r));};
 index1++;
}
;
return _lst;
}
/**
 * Same filter as _listofshiftrules, but returns only the Rulename strings, duplicates included.
 */
public anywheresoftware.b4a.objects.collections.List  _listofshiftrules2() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
velveto.VerdienstplanerTrail.clsrules._struruleitem _r = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
group1 = _lstrules;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_r = (velveto.VerdienstplanerTrail.clsrules._struruleitem)(group1.Get(index1));
if (_r.IsMonth==__c.False) { 
_lst.Add((Object)(_r.Rulename));};
 index1++;
}
;
return _lst;
}
/**
 * Clears the list and parses the stored setting; an empty setting leaves no rules.
 */
public String  _readall() throws Exception{
String _rules = "";
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.List _items = null;
int _i = 0;
velveto.VerdienstplanerTrail.clsrules._struruleitem _item = null;
_lstrules.Initialize();
// rules are separated by "|", their fields by "$"
_rules = _mysql._getsetting("tmpfreetwenty");
if ((_rules).equals("") == false) { 
// The "|" is escaped because Split takes a regular expression, where a bare "|" would match empty
// strings.
_lst = __c.ArrayToList(__c.Regex.Split("\\|",_rules));
{
final int step6 = 1;
final int limit6 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
_item = new velveto.VerdienstplanerTrail.clsrules._struruleitem();
_item.Initialize();
// Each record needs at least nine "$"-separated fields, in the order IsMonth, Rulename, Shiftname,
// Var1 to Var6; fewer makes a Get below fail. "$" is escaped for the same regex reason.
_items = __c.ArrayToList(__c.Regex.Split("\\$",BA.ObjectToString(_lst.Get(_i))));
// The first field is read as a boolean, so "true" marks a month rule.
_item.IsMonth = BA.ObjectToBoolean(_items.Get((int) (0)));
_item.Rulename = BA.ObjectToString(_items.Get((int) (1)));
_item.Shiftname = BA.ObjectToString(_items.Get((int) (2)));
_item.Var1 = BA.ObjectToString(_items.Get((int) (3)));
_item.Var2 = BA.ObjectToString(_items.Get((int) (4)));
_item.Var3 = BA.ObjectToString(_items.Get((int) (5)));
_item.Var4 = BA.ObjectToString(_items.Get((int) (6)));
_item.Var5 = BA.ObjectToString(_items.Get((int) (7)));
_item.Var6 = BA.ObjectToString(_items.Get((int) (8)));
_lstrules.Add((Object)(_item));
 }
};
 };
return "";
}
/**
 * replace removes every occurrence; for example removing "Früh" from "&Früh&&Spät&" leaves
 * "&Spät&". An unknown rule or a month rule is left alone.
 */
public String  _removeshiftnamefromrule(String _rule,String _shiftname) throws Exception{
velveto.VerdienstplanerTrail.clsrules._struruleitem _r = null;
_r = _getshiftrule(_rule);
if (_r.IsInitialized && _r.IsMonth==__c.False) { 
if (_r.Shiftname.indexOf("&"+_shiftname+"&")>-1) { 
_r.Shiftname = _r.Shiftname.replace("&"+_shiftname+"&","");
 };
_setshiftrule(_r);
 };
return "";
}
/**
 * Renames the segment in every item whose Shiftname contains it, without checking IsMonth;
 * "&Früh&&Spät&" renamed from "Früh" to "Morgen" becomes "&Morgen&&Spät&".
 */
public String  _renameshiftname(String _oldname,String _newname) throws Exception{
int _i = 0;
velveto.VerdienstplanerTrail.clsrules._struruleitem _r = null;
String _shiftnames = "";
{
final int step1 = 1;
final int limit1 = (int) (_lstrules.getSize()-1);
_i = (int) (0) ;
for (;(step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1) ;_i = ((int)(0 + _i + step1))  ) {
_r = (velveto.VerdienstplanerTrail.clsrules._struruleitem)(_lstrules.Get(_i));
_shiftnames = _r.Shiftname;
if (_shiftnames.indexOf("&"+_oldname+"&")>-1) { 
_r.Shiftname = _shiftnames.replace("&"+_oldname+"&","&"+_newname+"&");
// The item is already the stored object, so this call puts it back at the index of the first shift
// rule with its Rulename.
_setshiftrule(_r);
 };
 }
};
return "";
}
public String  _setmonthrule(velveto.VerdienstplanerTrail.clsrules._struruleitem _rule) throws Exception{
return "";
}
public String  _setshiftrule(velveto.VerdienstplanerTrail.clsrules._struruleitem _rule) throws Exception{
int _i = 0;
velveto.VerdienstplanerTrail.clsrules._struruleitem _r = null;
// replaces the rule with the same name, otherwise appends it
{
final int step1 = 1;
final int limit1 = (int) (_lstrules.getSize()-1);
_i = (int) (0) ;
for (;(step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1) ;_i = ((int)(0 + _i + step1))  ) {
_r = (velveto.VerdienstplanerTrail.clsrules._struruleitem)(_lstrules.Get(_i));
// Matching is by Rulename among shift rules only, so a month rule of the same name is kept.
// Only the first match is replaced, and the list then holds the passed object
// itself.
if ((_r.Rulename).equals(_rule.Rulename) && _r.IsMonth==__c.False) { 
_lstrules.Set(_i,(Object)(_rule));
return "";
 };
 }
};
// With no matching shift rule the item goes to the end, so it is found after all older rules of
// the same name.
_lstrules.Add((Object)(_rule));
return "";
}
}
