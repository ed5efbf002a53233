package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * The day rules ("Tagesregeln"): named rules with a numeric id that day entries refer to. They are
 * stored in the setting "tmpfreefour" as "nextID|ID$Name$Mode$Value$ValueMode$Time|...". Mode is
 * the index of the rule kind in _listemodis. A deleted rule keeps its id under the name "DEL" until
 * _clearrules drops it; ids are never reused.
 */
public class clsxtraday extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
	    if (ba == null) {
			ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsxtraday");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", clsxtraday.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static final String _setting = "tmpfreefour";
/**
 * Display texts of the rule kinds; the position in _listemodis is the kind's Mode id.
 */
public String _text_stundenlohn_uberschreiben = "";
public String _text_tagespauschale = "";
public String _text_schichtzuschlag_hinzufuegen = "";
public String _text_kein_schichtzuschlag = "";
public String _text_schichtzuschlag_veraendern = "";
public String _text_uberstunden_uhrzeit = "";
public String _text_nicht_uberstunden = "";
public String _text_zeitkonto_uhrzeit = "";
public String _text_nicht_zeitkonto = "";
public String _text_spesen = "";
public String _text_schichtregel = "";
public List _listemodis = null;
/**
 * The stored rules (ids in _ids) and the next free id; read on first use.
 */
public List _rules = null;
public List _ids = null;
public int _nextid = 0;
public static class _strudayruleitem{
public boolean IsInitialized;
public String Name;
public String Mode;
public String Value;
public String ValueMode;
public String Time;
public void Initialize() {
IsInitialized = true;
Name = "";
Mode = "";
Value = "";
ValueMode = "";
Time = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public String  _class_globals() throws Exception{
_listemodis = new List();
_rules = new List();
_ids = new List();
_nextid = 1;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_text_stundenlohn_uberschreiben = global._gettranslate(ba,"oDayRulesEdit","TEXT_STUNDENLOHN_\u00dcBERSCHREIBEN");
_text_tagespauschale = global._gettranslate(ba,"oDayRulesEdit","TEXT_TAGESPAUSCHALE_HINZUF\u00dcGEN");
_text_schichtzuschlag_hinzufuegen = global._gettranslate(ba,"oDayRulesEdit","TEXT_SCHICHTZUSCHLAG");
_text_kein_schichtzuschlag = global._gettranslate(ba,"oXInfo","TEXT_KEIN_SCHICHTZUSCHLAG");
_text_schichtzuschlag_veraendern = global._gettranslate(ba,"oDayRulesEdit","TEXT_ZUSCHLAG_VER\u00c4NDERN");
_text_uberstunden_uhrzeit = global._gettranslate(ba,"oDayRulesEdit","TEXT_\u00dcBERSTUNDEN_UHRZEIT");
_text_nicht_uberstunden = global._gettranslate(ba,"oXInfo","TEXT_KEIN_\u00dcBERSTUNDEN");
_text_zeitkonto_uhrzeit = global._gettranslate(ba,"oDayRulesEdit","TEXT_ZEITKONTO_UHRZEIT");
_text_nicht_zeitkonto = global._gettranslate(ba,"oXInfo","TEXT_KEIN_ZEITKONTO");
_text_spesen = global._gettranslate(ba,"oDayRulesEdit","TEXT_SPESEN_VER\u00c4NDERN");
_text_schichtregel = global._gettranslate(ba,"oDayRulesEdit","TEXT_SCHICHTREGEL_DEAKTIVIEREN");
_listemodis.Initialize();
_listemodis.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {_text_stundenlohn_uberschreiben,_text_tagespauschale,_text_schichtzuschlag_hinzufuegen,_text_kein_schichtzuschlag,_text_schichtzuschlag_veraendern,_text_uberstunden_uhrzeit,_text_nicht_uberstunden,_text_zeitkonto_uhrzeit,_text_nicht_zeitkonto,_text_spesen,_text_schichtregel}));
return "";
}
public String  _getidtoname(int _mode) throws Exception{
if (_mode<0 || _mode>=_listemodis.getSize()) {
return "";}
return BA.ObjectToString(_listemodis.Get(_mode));
}
/**
 * The Mode id of a kind text, -1 if unknown.
 */
public int  _getnametoid(String _text) throws Exception{
return _listemodis.IndexOf((Object)(_text));
}
/**
 * Names of all rules that are not deleted, in the stored order.
 */
public List  _getregelname() throws Exception{
List _l = new List();
_l.Initialize();
_load();
for (int _i = 0; _i < _rules.getSize(); _i++) {
String _n = ((_strudayruleitem)(_rules.Get(_i))).Name;
if (_n.equals("DEL")==false) {
_l.Add((Object)(_n));}
}
return _l;
}
/**
 * A copy of the rule with that name; Name "-1" when there is none.
 */
public _strudayruleitem  _getregel(String _name) throws Exception{
int _i = _indexofname(_name);
if (_i==-1) {
_strudayruleitem _r = new _strudayruleitem();
_r.Initialize();
_r.Name = "-1";
_r.Mode = "-1";
return _r;}
return _copy((_strudayruleitem)(_rules.Get(_i)));
}
/**
 * A copy of the rule with that id; an unknown id counts as a deleted rule (Name "DEL").
 */
public _strudayruleitem  _getregelfromid(int _id) throws Exception{
_load();
int _i = _ids.IndexOf((Object)(_id));
if (_i==-1) {
_strudayruleitem _r = new _strudayruleitem();
_r.Initialize();
_r.Name = "DEL";
_r.Mode = "-1";
return _r;}
return _copy((_strudayruleitem)(_rules.Get(_i)));
}
/**
 * The id of the named rule as text; "0" (no rule) when there is none.
 */
public String  _getidfromregel(String _name) throws Exception{
int _i = _indexofname(_name);
if (_i==-1) {
return "0";}
return BA.ObjectToString(_ids.Get(_i));
}
/**
 * Adds a rule under a new id. False, and nothing stored, when the name is taken.
 */
public boolean  _addregel(_strudayruleitem _item) throws Exception{
if (_item.Name.equals("") || _item.Name.equals("DEL") || _indexofname(_item.Name)>-1) {
return false;}
_rules.Add((Object)(_copy(_item)));
_ids.Add((Object)(_nextid));
_nextid = _nextid+1;
_store();
return true;
}
/**
 * Replaces the rule stored under oldName, keeping its id; adds it when there is none.
 */
public String  _setregel(_strudayruleitem _item,String _oldname) throws Exception{
int _i = _indexofname(_oldname);
if (_i==-1) {
_addregel(_item);
return "";}
_rules.Set(_i,(Object)(_copy(_item)));
_store();
return "";
}
/**
 * Marks the rule with that name as deleted; days that refer to its id then show no rule.
 */
public String  _delregel(_strudayruleitem _item) throws Exception{
int _i = _indexofname(_item.Name);
if (_i>-1) {
((_strudayruleitem)(_rules.Get(_i))).Name = "DEL";
_store();
}
return "";
}
/**
 * Start-up clean-up: drops the rules marked deleted (entries that cannot be read are skipped on load).
 */
public String  _clearrules() throws Exception{
int _count = 0;
_rules = null;
_load();
for (int _i = _rules.getSize()-1; _i >= 0; _i--) {
if (((_strudayruleitem)(_rules.Get(_i))).Name.equals("DEL")) {
_rules.RemoveAt(_i);
_ids.RemoveAt(_i);
_count = _count+1;
}
}
if (_count>0) {
_store();}
return "";
}
private int _indexofname(String _name) throws Exception{
_load();
if (_name.equals("DEL")) {
return -1;}
for (int _i = 0; _i < _rules.getSize(); _i++) {
if (((_strudayruleitem)(_rules.Get(_i))).Name.equals(_name)) {
return _i;}
}
return -1;
}
private void _load() throws Exception{
if (_rules!=null && _rules.IsInitialized()) {
return;}
_rules = new List();
_rules.Initialize();
_ids = new List();
_ids.Initialize();
_nextid = 1;
String[] _parts = global._mysql(ba)._getsetting(_setting).split("\\|");
for (int _i = 0; _i < _parts.length; _i++) {
String[] _f = _parts[_i].split("\\$",-1);
try {
if (_i==0) {
_nextid = Math.max(1,Integer.parseInt(_f[0]));
continue;}
if (_f.length<6) {
continue;}
int _id = Integer.parseInt(_f[0]);
_strudayruleitem _r = new _strudayruleitem();
_r.Initialize();
_r.Name = _f[1];
_r.Mode = _f[2];
_r.Value = _f[3];
_r.ValueMode = _f[4];
_r.Time = _f[5];
Double.parseDouble(_r.Mode);
_rules.Add((Object)(_r));
_ids.Add((Object)(_id));
_nextid = Math.max(_nextid,_id+1);
} catch (NumberFormatException e) {
ba.setLastException(e);
}
}
}
private String _serialize() throws Exception{
StringBuilder _sb = new StringBuilder(BA.NumberToString(_nextid));
for (int _i = 0; _i < _rules.getSize(); _i++) {
_strudayruleitem _r = (_strudayruleitem)(_rules.Get(_i));
_sb.append('|').append(BA.ObjectToString(_ids.Get(_i))).append('$').append(_r.Name).append('$').append(_r.Mode).append('$').append(_r.Value).append('$').append(_r.ValueMode).append('$').append(_r.Time);
}
return _sb.toString();
}
private void _store() throws Exception{
global._mysql(ba)._savesetting(_setting,_serialize());
}
private static _strudayruleitem _copy(_strudayruleitem _s) {
_strudayruleitem _r = new _strudayruleitem();
_r.Initialize();
_r.Name = _s.Name;
_r.Mode = _s.Mode;
_r.Value = _s.Value;
_r.ValueMode = _s.ValueMode;
_r.Time = _s.Time;
return _r;
}
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
