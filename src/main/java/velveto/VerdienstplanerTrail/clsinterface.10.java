package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Builds a check-image field and dispatches touches on its buttons and dropdown items to the owner
 * object in _mymodname.
 */
public class clsinterface extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _myvalue = "";
    public velveto.VerdienstplanerTrail.clsinterface _dropdownvaluefield = null;
    public anywheresoftware.b4a.objects.PanelWrapper _no_touch_bg = null;
    public anywheresoftware.b4a.objects.PanelWrapper _bgpanel = null;
    public anywheresoftware.b4a.objects.PanelWrapper _butok = null;
    public anywheresoftware.b4a.objects.PanelWrapper _butcancel = null;
    public anywheresoftware.b4a.objects.PanelWrapper _buthelp = null;
    public Object _mymodname = null;
    public String _myeventname = "";
    public anywheresoftware.b4a.objects.StringUtils _strutil = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _myimg = null;
    public String _mydialogtext = "";
    public boolean _ischecked = false;
    public anywheresoftware.b4a.objects.collections.List _myitemlist = null;
    public boolean _on_okay_please_wait = false;
    public Object _seteventstoobject = null;
    public velveto.VerdienstplanerTrail.global _global = null;
    public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
/**
 * This does nothing and returns "" when _bgpanel is not initialized. Calling it again rebuilds the
 * panel.
 */
public String  _valfield() throws Exception{
if (_bgpanel.IsInitialized()) { 
// Clearing the panel first stops repeated calls from stacking images and labels.
_bgpanel.RemoveAllViews();
final int _w = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),ba));
final int _h = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba));
_myimg.Initialize(ba,"panValueImg");
_bgpanel.AddView((android.view.View)(_myimg.getObject()),(int) (0),(int) (0),_w,_h);
if (_ischecked==anywheresoftware.b4a.keywords.Common.True) { 
_myimg.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checkon.png").getObject());
 }else {
_myimg.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checkoff.png").getObject());
 };
// With no text, the panel shrinks to exactly the image size.
if ((_mydialogtext).equals("")) { 
_bgpanel.setWidth(_w);
_bgpanel.setHeight(_h);
 }else {
final anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
// The label starts 2%x to the right of the image and takes the rest of the panel width.
_bgpanel.AddView((android.view.View)(_lbl.getObject()),(int) (_myimg.getLeft()+_myimg.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int) (0),(int) (_bgpanel.getWidth()-_myimg.getLeft()-_myimg.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),_bgpanel.getHeight());
_lbl.setText(BA.ObjectToCharSequence(_mydialogtext));
_lbl.setTextSize(_modlayout._getfontsizeratio(ba,BA.NumberToString(6)));
_modlayout._setfontcolor(ba,_lbl,"0002");
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
// center the label vertically next to the check image
_lbl.setTop((int) ((_myimg.getHeight()/(double)2)-(_lbl.getHeight()/(double)2)));
// In the 100-high case the bottom is -20 + 100 = 80, which is greater than 60, so the panel grows
// to 80 to keep the label visible.
if (_lbl.getTop()+_lbl.getHeight()>_bgpanel.getHeight()) { 
_bgpanel.setHeight((int) (_lbl.getTop()+_lbl.getHeight()));
 };
 };
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception{
// The sender is stored so the called sub can read it. REFRESH is the only sub this dispatches by
// name.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "REFRESH"))
	return _refresh();
return BA.SubDelegator.SubNotFound;
}
/**
 * Handles touches on the top-panel buttons. On down it swaps in the pressed image; on up it calls
 * the owner's handler for the button tag.
 */
public static class ResumableSub_TopPanelButton_Touch extends BA.ResumableSub {
public ResumableSub_TopPanelButton_Touch(velveto.VerdienstplanerTrail.clsinterface parent,int _action,float _x,float _y) {
this.parent = parent;
this._action = _action;
this._x = _x;
this._y = _y;
}
velveto.VerdienstplanerTrail.clsinterface parent;
int _action;
float _x;
float _y;
anywheresoftware.b4a.objects.PanelWrapper _tmp = null;
String _str = "";
velveto.VerdienstplanerTrail.clstagesansicht _shiftadm = null;
velveto.VerdienstplanerTrail.clsmain _clsmai = null;
velveto.VerdienstplanerTrail.clshelperyearfield _helper = null;
velveto.VerdienstplanerTrail.clsshiftadministration _cc = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_tmp = new anywheresoftware.b4a.objects.PanelWrapper();
_tmp = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup) anywheresoftware.b4a.keywords.Common.Sender(ba));
// Each "break" leaves the inner switch, and the loop then re-enters it at the new state.
if (true) break;

case 1:
this.state = 95;
// 0 = touch down, 1 = touch up
switch (BA.switchObjectToInt(_action,0,1)) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 24;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 11;
// The sender must have a non-null tag, because getTag() is dereferenced directly here and in the
// up branch.
if (_tmp.getTag().equals("butok")) {
this.state = 6;
}
if (true) break;

case 6:
this.state = 7;
parent._butok.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent._modlayout._ok_click).getObject());
if (true) break;

case 7:
this.state = 10;
// The wait dialog is shown only when the owner set _on_okay_please_wait before the touch.
if (parent._on_okay_please_wait) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_str = parent._global._gettranslate(ba,"oMain","TEXT_WAIT");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence(_str),anywheresoftware.b4a.keywords.Common.False);
// Sleep(0) yields so the wait dialog can be drawn before the OK handling continues; execution
// resumes at state 96.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 96;
return;
case 96:
this.state = 10;
 if (true) break;

case 10:
this.state = 11;
 if (true) break;

case 11:
this.state = 16;
if (_tmp.getTag().equals("butcancel")) {
this.state = 13;
}
if (true) break;

case 13:
this.state = 16;
parent._butcancel.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent._modlayout._back_button_check).getObject());
 if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 22;
if (_tmp.getTag().equals("buthelp")) {
this.state = 19;
}
if (true) break;

case 19:
this.state = 22;
parent._buthelp.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent._modlayout._texture_question_click).getObject());
 if (true) break;

case 22:
this.state = 95;
 if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 94;
// Tags are compared exactly, including case, so "butSort" must match the view's tag character for
// character. An unknown tag goes to state 94 and does nothing.
switch (BA.switchObjectToInt(_tmp.getTag(),"buthelp","butcancel","butok","buthinzu","bg","butSort","buteye")) {
case 0: {
this.state = 27;
if (true) break;
}
case 1: {
this.state = 35;
if (true) break;
}
case 2: {
this.state = 49;
if (true) break;
}
case 3: {
this.state = 60;
if (true) break;
}
case 4: {
this.state = 68;
if (true) break;
}
case 5: {
this.state = 76;
if (true) break;
}
case 6: {
this.state = 87;
if (true) break;
}
}
if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 33;
// Each callback is called only if the owner defines it, so owners may implement just the buttons
// they use.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mymodname,"butHelp_click")) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 33;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,parent._mymodname,"butHelp_click");
 if (true) break;

case 33:
this.state = 94;
// The normal help image is restored on touch up whether or not a handler exists.
parent._buthelp.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent._modlayout._texture_question_button).getObject());
 if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 39;
if (parent._mymodname instanceof velveto.VerdienstplanerTrail.clstagesansicht) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
_shiftadm = (velveto.VerdienstplanerTrail.clstagesansicht) parent._mymodname;
_shiftadm._closeradschicht();
// Returning here ends the resumable sub, so a clstagesansicht owner never also receives the
// generic butCancel_click callback below.
return;

case 39:
this.state = 42;
if (parent._mymodname instanceof velveto.VerdienstplanerTrail.clsmain) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
_clsmai = (velveto.VerdienstplanerTrail.clsmain) parent._mymodname;
_clsmai._fastedit_return_chooseswitch("");
// Returning here means a clsmain owner gets only the fast-edit return with an empty string, never
// butCancel_click.
return;

case 42:
this.state = 47;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mymodname,"butCancel_click")) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 47;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,parent._mymodname,"butCancel_click");
 if (true) break;

case 47:
this.state = 94;
 if (true) break;

case 49:
this.state = 50;
if (true) break;

case 50:
this.state = 53;
if (parent._mymodname instanceof velveto.VerdienstplanerTrail.clshelperyearfield) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 53;
_helper = (velveto.VerdienstplanerTrail.clshelperyearfield) parent._mymodname;
_helper._returnpress_ok();
// A clshelperyearfield owner is handled directly and does not also get butOK_click.
return;

case 53:
this.state = 58;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mymodname,"butOK_click")) { 
this.state = 55;
}if (true) break;

case 55:
this.state = 58;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,parent._mymodname,"butOK_click");
 if (true) break;

case 58:
this.state = 94;
 if (true) break;

case 60:
this.state = 61;
if (true) break;

case 61:
this.state = 66;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mymodname,"butHinzu_click")) { 
this.state = 63;
}if (true) break;

case 63:
this.state = 66;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,parent._mymodname,"butHinzu_click");
 if (true) break;

case 66:
this.state = 94;
 if (true) break;

case 68:
this.state = 69;
if (true) break;

case 69:
this.state = 74;
// For the "bg" tag, the callback name comes from _myeventname, for example "Pick" gives
// "Pick_click".
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mymodname,parent._myeventname+"_click")) { 
this.state = 71;
}if (true) break;

case 71:
this.state = 74;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,parent._mymodname,parent._myeventname+"_click");
 if (true) break;

case 74:
this.state = 94;
 if (true) break;

case 76:
this.state = 77;
if (true) break;

case 77:
this.state = 80;
// This checks _seteventstoobject, not _mymodname, so the sort request can reach a different object
// than the other buttons' callbacks.
if (parent._seteventstoobject instanceof velveto.VerdienstplanerTrail.clsshiftadministration) { 
this.state = 79;
}if (true) break;

case 79:
this.state = 80;
_cc = (velveto.VerdienstplanerTrail.clsshiftadministration) parent._seteventstoobject;
_cc._askforsort();
// Returning skips the butSort_click lookup when the sort object is a clsshiftadministration.
return;

case 80:
this.state = 85;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mymodname,"butSort_click")) { 
this.state = 82;
}if (true) break;

case 82:
this.state = 85;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,parent._mymodname,"butSort_click");
 if (true) break;

case 85:
this.state = 94;
 if (true) break;

case 87:
this.state = 88;
if (true) break;

case 88:
this.state = 93;
// The callback name is matched as written here, with a lowercase "eye" and a capital "C", unlike
// the other button names.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mymodname,"buteye_Click")) { 
this.state = 90;
}if (true) break;

case 90:
this.state = 93;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,parent._mymodname,"buteye_Click");
 if (true) break;

case 93:
this.state = 94;
 if (true) break;

case 94:
this.state = 95;
 if (true) break;

case 95:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Handles touches on the dropdown items. On touch up it stores the item's tag as the value, closes
 * the overlay and notifies the owner.
 */
public static class ResumableSub_DropDownItem_Touch extends BA.ResumableSub {
public ResumableSub_DropDownItem_Touch(velveto.VerdienstplanerTrail.clsinterface parent,int _action,float _x,float _y) {
this.parent = parent;
this._action = _action;
this._x = _x;
this._y = _y;
}
velveto.VerdienstplanerTrail.clsinterface parent;
int _action;
float _x;
float _y;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
velveto.VerdienstplanerTrail.clshelperyearfield _helper = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup) anywheresoftware.b4a.keywords.Common.Sender(ba));
if (true) break;

case 1:
this.state = 27;
// 1 = touch up, 2 = move, 0 = touch down
switch (BA.switchObjectToInt(_action,1,2,0)) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 24;
if (true) break;
}
case 2: {
this.state = 26;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 4;
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (255)));
// Sleep(0) lets the highlight color paint before the value is taken and the overlay is removed.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 28;
return;
case 28:
this.state = 4;
 if (true) break;

case 4:
this.state = 9;
if (parent._dropdownvaluefield.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent._dropdownvaluefield._setvalue(BA.ObjectToString(_pan.getTag()));
 if (true) break;

case 9:
this.state = 10;
// _myvalue is updated after the linked value field, so both hold the tag of the touched item.
parent._myvalue = BA.ObjectToString(_pan.getTag());
if (true) break;

case 10:
this.state = 13;
if (parent._no_touch_bg.IsInitialized()) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent._no_touch_bg.RemoveView();
// The wrapper is replaced with a null one so that IsInitialized() is false the next time and the
// overlay is not removed twice.
parent._no_touch_bg = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup) anywheresoftware.b4a.keywords.Common.Null);
 if (true) break;

case 13:
this.state = 16;
if (parent._mymodname instanceof velveto.VerdienstplanerTrail.clshelperyearfield) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_helper = (velveto.VerdienstplanerTrail.clshelperyearfield) parent._mymodname;
// This passes the position of the current text in _myitemlist, which is -1 when the text is not in
// the list. Returning here skips the _Changed events.
_helper._returnpress_changemode(parent._myitemlist.IndexOf((Object)(parent._gettext())));
return;

case 16:
this.state = 19;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mymodname,parent._myeventname+"_Changed")) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
// CallSubDelayed queues the handler to run after this touch event has finished. _Changed is queued
// before _Changed_Sender, so it runs first.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent._mymodname,parent._myeventname+"_Changed");
 if (true) break;

case 19:
this.state = 22;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mymodname,parent._myeventname+"_Changed_Sender")) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
// This instance is passed as the sender argument so the handler can tell which dropdown changed.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._mymodname,parent._myeventname+"_Changed_Sender",(Object)(parent));
 if (true) break;

case 22:
this.state = 27;
if (true) break;

case 24:
this.state = 27;
 if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
this.state = -1;
if (true) break;
}
}
}
}
}
