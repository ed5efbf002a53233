/*
 * Holds one named submenu: _addshowtextitem appends objshowtext pages to _lstobj in call order,
 * and _setname and _getname keep the label in _objname. Unlike objmenu, it accepts only
 * objshowtext entries, so no objsubmenu can be added to it. _initialize must come before any add
 * call, because it sets up the BA and initializes the list.
 */
package b4a.libHelpView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class objsubmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    //public Common----------	
public anywheresoftware.b4a.keywords.Common __c = null;

    //public objects----------
    public anywheresoftware.b4a.objects.collections.List _lstobj = null;

    
    //public Strings----------
    public String _objname = "";

private static HashMap<String,Method> htSubs;
    
    // Creates the BA on first use, then runs Class_Globals
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.libHelpView.objsubmenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (BA.isShellModeRuntimeCheck(ba)) {
            	ba.raiseEvent2(null, true, "CREATE", true, "b4a.libHelpView.objsubmenu", ba);
            	return;
            }
        }
        
        // Raised on every innerInitialize call, including repeated ones where the BA already
        // exists, so the list and name are reset each time.
        ba.raiseEvent2(null, true, "class_globals", false);
        
    }
     
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        // Sets the sender and always answers SubNotFound.
        return BA.SubDelegator.SubNotFound;
    }
    
    
public String  _addshowtextitem(b4a.libHelpView.objshowtext _showtext) throws Exception{
_lstobj.Add((Object)(_showtext));
return "";
}

public String  _class_globals() throws Exception{
_lstobj = new anywheresoftware.b4a.objects.collections.List();
_objname = "";
return "";
}

public String  _getname() throws Exception{
return _objname;
}

public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_lstobj.Initialize();
return "";
}
public String  _setname(String _name) throws Exception{
_objname = _name;
return "";
}
}
