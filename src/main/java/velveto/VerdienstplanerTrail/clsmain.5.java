package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _datebarpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _tmpact = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butleft = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butright = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttoday = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmonth = null;
public anywheresoftware.b4a.objects.collections.List _lstwebsyncschichten = null;
public anywheresoftware.b4a.objects.collections.List _lstwebsynctermine = null;
public anywheresoftware.b4a.objects.collections.List _lstwebsyncgeburtstage = null;
public int _viewmode = 0;
public velveto.VerdienstplanerTrail.global _global = null;
public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
/**
 * Compares each day's entry ids for the month with the snapshot from the previous call and redraws
 * the days that differ. Returns False in view modes 0 and 2, or when no snapshot exists yet.
 * Returns True otherwise, including when reading the snapshot lists throws.
 */
public boolean  _compare(int _month,int _year) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstwebsyncschichtentmp = null;
anywheresoftware.b4a.objects.collections.List _lstwebsynctermintmp = null;
anywheresoftware.b4a.objects.collections.List _lstwebsyncgeburtstagetmp = null;
String _packed = "";
int _i = 0;
int _numberofdays = 0;
int _modified = 0;
anywheresoftware.b4a.BA.IterableList _schichten = null;
String _mx = "";
anywheresoftware.b4a.objects.collections.List _termine = null;
anywheresoftware.b4a.BA.IterableList _sortedtermine = null;
velveto.VerdienstplanerTrail.clssql._structerminvorlage _t = null;
anywheresoftware.b4a.BA.IterableList _geburtstage = null;
velveto.VerdienstplanerTrail.clssqlex._strucbirthday _birthday = null;
// In view modes 0 and 2 nothing is compared and the stored snapshots stay untouched.
if (_viewmode==0 || _viewmode==2) { 
if (true) return __c.False;
 }else {
_lstwebsyncschichtentmp = new anywheresoftware.b4a.objects.collections.List();
_lstwebsyncschichtentmp.Initialize();
_lstwebsynctermintmp = new anywheresoftware.b4a.objects.collections.List();
_lstwebsynctermintmp.Initialize();
_lstwebsyncgeburtstagetmp = new anywheresoftware.b4a.objects.collections.List();
_lstwebsyncgeburtstagetmp.Initialize();
_numberofdays = _dateutils._tageimmonat(ba,_month,_year);
try { 
// All three snapshot lists are empty before the first sync, so there is nothing to compare against
// and the method stops before the fast-read mode is entered.
if (_lstwebsyncschichten.getSize()>0 || _lstwebsynctermine.getSize()>0 || _lstwebsyncgeburtstage.getSize()>0) { 
 }else {
if (true) return __c.False;
 };
 } 
       catch (Exception e75) {
			ba.setLastException(e75);
__c.LogImpl("838207501",BA.ObjectToString(__c.LastException(ba)),0);
if (true) return __c.True;
 };
// The fast-read mode is switched on for the whole day loop and switched off after it, so every
// per-day query in between runs under it.
_global._mysqlex(ba)._beginfastread(BA.NumberToString(_month),BA.NumberToString(_year));
_global._mysql(ba)._fastload = __c.True;
// For each day the unique ids of its entries are packed into one string and compared with the previous state;
// a day is redrawn at most once per pass, birthdays only if neither shifts nor appointments changed it.
{
final int step28 = 1;
final int limit28 = _numberofdays;
_i = 1 ;
// Days run from 1 to the month's length, while snapshot index and panel index are zero-based,
// hence the i-1 below. A snapshot shorter than the month makes Get throw, which the per-section
// catch absorbs.
for (;_i <= limit28 ;_i = _i + step28 ) {
_packed = "";
_modified = 0;
try { 
_schichten = new anywheresoftware.b4a.objects.collections.List();
_schichten = _global._mysqlex(ba)._tageseintrag_getuniqueids(BA.NumberToString(_month),BA.NumberToString(_year),_i);
{
final anywheresoftware.b4a.BA.IterableList group16 = _schichten;
final int groupLen16 = group16.getSize()
;int index16 = 0;
;
for (; index16 < groupLen16;index16++){
_mx = BA.ObjectToString(group16.Get(index16));
// Ids are joined without a separator, so ids "1","23" and "12","3" both give "123" and count as
// unchanged.
_packed = _packed+_mx;
 }
};
// The packed string is added before the comparison, so the new snapshot keeps this day's slot even
// when the comparison throws.
_lstwebsyncschichtentmp.Add((Object)(_packed));
if ((_packed).equals(BA.ObjectToString(_lstwebsyncschichten.Get((int) (_i-1))))) { 
 }else {
__c.LogImpl("838207524","Modify durch Schichten",0);
_modifypanel((int) (_i-1));
_modified = 1;
 };
 } 
       catch (Exception e122) {
			ba.setLastException(e122);
__c.LogImpl("838207528",BA.ObjectToString(__c.LastException(ba)),0);
_global._addtolog(ba,"clsMain_Compare: Fehler bei Schichten");
// A failed shift check leaves the day unmarked so appointments or birthdays may still trigger the
// redraw.
_modified = 0;
 };
try { 
_termine = new anywheresoftware.b4a.objects.collections.List();
_termine = _global._mysql(ba)._terminegetamtagex(_i,_month,_year);
// Appointments are sorted before packing so that only a change of the set of UIDs, not their read
// order, marks the day as changed.
_sortedtermine = _global._sortlisttermine(ba,_termine);
_packed = "";
{
final anywheresoftware.b4a.BA.IterableList group40 = _sortedtermine;
final int groupLen40 = group40.getSize()
;int index40 = 0;
;
for (; index40 < groupLen40;index40++){
_t = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(group40.Get(index40));
_packed = _packed+_t.UID;
 }
};
_lstwebsynctermintmp.Add((Object)(_packed));
if ((_packed).equals(BA.ObjectToString(_lstwebsynctermine.Get((int) (_i-1))))) { 
 }else {
// Only redraw if shifts have not already redrawn this day, so each day is redrawn at most once.
if (_modified==0) { 
__c.LogImpl("838207545","Modify durch Termine",0);
_modifypanel((int) (_i-1));
_modified = 1;
 };
 };
 } 
       catch (Exception e164) {
			ba.setLastException(e164);
__c.LogImpl("838207549",BA.ObjectToString(__c.LastException(ba)),0);
_global._addtolog(ba,"clsMain_Compare: Fehler bei Termine");
 };
try { 
_geburtstage = new anywheresoftware.b4a.objects.collections.List();
_geburtstage = _global._mysqlex(ba)._proofbirthday(_i,_month);
_packed = "";
{
final anywheresoftware.b4a.BA.IterableList group48 = _geburtstage;
final int groupLen48 = group48.getSize()
;int index48 = 0;
;
for (; index48 < groupLen48;index48++){
_birthday = (velveto.VerdienstplanerTrail.clssqlex._strucbirthday)(group48.Get(index48));
_packed = _packed+_birthday.UniqueID;
 }
};
_lstwebsyncgeburtstagetmp.Add((Object)(_packed));
if ((_packed).equals(BA.ObjectToString(_lstwebsyncgeburtstage.Get((int) (_i-1))))) { 
 }else {
// Unlike the sections above, modified is not set here because this is the last check for the day.
if (_modified==0) { 
__c.LogImpl("838207564","Modify durch Geburtstag",0);
__c.LogImpl("838207565","str = "+_packed+"    lst = "+BA.ObjectToString(_lstwebsyncgeburtstage.Get((int) (_i-1))),0);
_modifypanel((int) (_i-1));
 };
 };
 } 
       catch (Exception e201) {
			ba.setLastException(e201);
__c.LogImpl("838207569",BA.ObjectToString(__c.LastException(ba)),0);
_global._addtolog(ba,"clsMain_Compare: Fehler bei Geburtstag");
 };
 }
};
// The new snapshots replace the old ones only after the whole month ran, so the next call compares
// against this pass.
_lstwebsyncschichten = _lstwebsyncschichtentmp;
_lstwebsynctermine = _lstwebsynctermintmp;
_lstwebsyncgeburtstage = _lstwebsyncgeburtstagetmp;
_global._mysqlex(ba)._stopfastread();
_global._mysql(ba)._fastload = __c.False;
_prefetch();
if (true) return __c.True;
 };
return false;
}
/**
 * Builds the date bar: month label on the left, and buttons right, left and today laid out from
 * the right edge leftwards, each ebwidth wide with a gap of 3 % of the width.
 */
public String  _createdatebar() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panmeasure = null;
int _ebwidth = 0;
_panmeasure = new anywheresoftware.b4a.objects.PanelWrapper();
_panmeasure.Initialize(ba,"panToday");
_ebwidth = (int) (_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (11),ba),__c.PerXToCurrent((float) (7),ba)));
_datebarpanel.Initialize(ba,"Date");
_tmpact.AddView((android.view.View)(_datebarpanel.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_modlayout._layout.HeightDateBar);
_labelmonth.Initialize(ba,"");
_datebarpanel.AddView((android.view.View)(_labelmonth.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (0),__c.PerXToCurrent((float) (70),ba),_modlayout._layout.HeightDateBar);
_labelmonth.setText(BA.ObjectToCharSequence(_global._date.MonthString+" "+BA.NumberToString(_global._date.Year)));
_labelmonth.setTypeface(__c.Typeface.DEFAULT_BOLD);
_labelmonth.setTextColor(_modlayout._standarddatefontcolor);
_getsizetoppaneltext(_labelmonth);
// center the month label vertically in the date bar
_labelmonth.setTop((int) ((_datebarpanel.getHeight()/(double)2-_labelmonth.getHeight()/(double)2)));
_butright.Initialize(ba,"but");
_butright.setTag((Object)("right"));
// The right button ends flush with the right edge, e.g. at a 1080 px width with ebwidth 119 it
// starts at 961.
_tmpact.AddView((android.view.View)(_butright.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-_ebwidth),(int) (0),_ebwidth,_datebarpanel.getHeight());
_butright.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_arrow_right).getObject()));
_butleft.Initialize(ba,"but");
_butleft.setTag((Object)("left"));
_tmpact.AddView((android.view.View)(_butleft.getObject()),(int) (_butright.getLeft()-__c.PerXToCurrent((float) (3),ba)-_ebwidth),(int) (0),_ebwidth,_datebarpanel.getHeight());
_butleft.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_arrow_left).getObject()));
_buttoday.Initialize(ba,"but");
_buttoday.setTag((Object)("today"));
_tmpact.AddView((android.view.View)(_buttoday.getObject()),(int) (_butleft.getLeft()-__c.PerXToCurrent((float) (3),ba)-_ebwidth),(int) (0),_ebwidth,_datebarpanel.getHeight());
_buttoday.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_modlayout._texture_today).getObject()));
// A measuring panel named panToday covers the label area. Its height argument is top plus height,
// not the height alone.
_datebarpanel.AddView((android.view.View)(_panmeasure.getObject()),__c.PerXToCurrent((float) (3),ba),_labelmonth.getTop(),_labelmonth.getWidth(),(int) (_labelmonth.getTop()+_labelmonth.getHeight()));
return "";
}
}
