/*
 * Accumulates the content of one text page as a list of encoded strings in _lstitems, along with a
 * name and a deep link name kept through their setters. Each add method builds one string that
 * starts with its own %%...%% marker and appends it, so the list keeps the content in call order.
 * _initialize has to run first, because it creates the BA and initializes _lstitems.
 */
package b4a.libHelpView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class objshowtext extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    //public Common----------	
public anywheresoftware.b4a.keywords.Common __c = null;

    //public objects----------
    public anywheresoftware.b4a.objects.collections.List _lstitems = null;

    
    //public Strings----------
    public String _objname = "";
    public String _my_deep_link_name = "";

/**
 * One sub table for all instances, loaded from the first one.
 */
private static HashMap<String,Method> htSubs;
    
    // Creates the BA on first use, then runs Class_Globals
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.libHelpView.objshowtext");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // In shell mode only CREATE is raised, and the method returns before the class_globals
            // event.
            if (BA.isShellModeRuntimeCheck(ba)) {
            	ba.raiseEvent2(null, true, "CREATE", true, "b4a.libHelpView.objshowtext", ba);
            	return;
            }
        }
        
        ba.raiseEvent2(null, true, "class_globals", false);
        
    }
     
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
    
    
public String  _addenumeration(String _s) throws Exception{
_s = "%%enu%%"+_s;
_lstitems.Add((Object)(_s));
return "";
}
public String  _addenumeration2(anywheresoftware.b4a.objects.collections.List _list) throws Exception{
int _i = 0;
Object _sl = null;
String _s = "";
_i = 0;
_s = "";
// Joins the list items with "|"
{
final int step4 = 1;
// An empty list gives a limit of -1, so the loop body never runs and the item added is just the
// %%enu%% marker with nothing after it.
final int limit4 = (int) (_list.getSize()-1);
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_sl = _list.Get(_i);
// Separator goes between items only, so ["a","b","c"] becomes "a|b|c"; an item whose text is empty
// still keeps its place.
if (_i > 0) { 
_s = _s+"|";
 };
_s = _s+BA.ObjectToString(_sl);
 }
};
// Reuses _addenumeration so the joined text gets the same marker as a single enumeration string.
_addenumeration(_s);
return "";
}
public String  _addline() throws Exception{
_lstitems.Add((Object)("%%lin%%"));
return "";
}
public String  _addlink(String _name,String _target,String _parameters,int _width) throws Exception{
String _item = "";
// Fields follow the marker separated by %%, e.g. ("Home", "main", "p=1", 120) gives
// "%%lnk%%Home%%main%%p=1%%120".
_item = "%%lnk%%"+_name+"%%"+_target+"%%"+_parameters+"%%"+BA.NumberToString(_width);
_lstitems.Add((Object)(_item));
return "";
}
public String  _addlinktopage(String _pagename,String _parameters,int _width) throws Exception{
String _item = "";
// Unlike _addlink, the fields after the marker are joined with |, e.g. ("intro", "", 80) gives
// "%%ltp%%intro||80", where the empty parameter leaves two bars side by side.
_item = "%%ltp%%"+_pagename+"|"+_parameters+"|"+BA.NumberToString(_width);
_lstitems.Add((Object)(_item));
return "";
}
public String  _addparagraph(String _s) throws Exception{
_s = "%%par%%"+_s;
_lstitems.Add((Object)(_s));
return "";
}
public String  _addpicture(String _name,String _legend) throws Exception{
String _item = "";
// The picture name and legend are split by %%, so an empty legend leaves the item ending in %%.
_item = "%%pic%%"+_name+"%%"+_legend;
_lstitems.Add((Object)(_item));
return "";
}
public String  _addpicturewithtext(String _name,String _alttext,String _legend) throws Exception{
String _item = "";
_item = "%%ptx%%"+_name+"%%"+_alttext+"%%"+_legend;
_lstitems.Add((Object)(_item));
return "";
}
public String  _addstartactivity(String _activityorscrrenname,String _link,int _width) throws Exception{
String _sl = "";
// Same | layout as _addlinktopage: the marker, then screen, link and width.
_sl = "%%act%%"+_activityorscrrenname+"|"+_link+"|"+BA.NumberToString(_width);
_lstitems.Add((Object)(_sl));
return "";
}
public String  _addtext(String _s) throws Exception{
_s = "%%str%%"+_s;
_lstitems.Add((Object)(_s));
return "";
}
public String  _addtextcolor(String _s,int _color) throws Exception{
// The color int is written in decimal, e.g. ("Hi", 255) gives "%%stc%%Hi%%255".
_lstitems.Add((Object)("%%stc%%"+_s+"%%"+BA.NumberToString(_color)));
return "";
}

public String  _class_globals() throws Exception{
_lstitems = new anywheresoftware.b4a.objects.collections.List();
_objname = "";
_my_deep_link_name = "";
return "";
}

public String  _getdeeplinkname() throws Exception{
return _my_deep_link_name;
}
public String  _getname() throws Exception{
return _objname;
}

public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_lstitems.Initialize();
return "";
}
public String  _setdeeplinkname(String _name) throws Exception{
_my_deep_link_name = _name;
return "";
}
public String  _setname(String _name) throws Exception{
_objname = _name;
return "";
}
}
