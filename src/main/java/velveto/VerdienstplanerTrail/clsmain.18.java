/*
 * Holds the state of a resumable touch handler for a month panel; the constructor records the
 * owning instance and the touch action and coordinates, while the other fields keep handler locals
 * between steps.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public static class ResumableSub_panMonth_Touch extends BA.ResumableSub {
    BA.IterableList group;
    int groupLen;
    int index;
    int _swipestrecke = 0;
    boolean _reset = false;
    PanelWrapper _mypan = null;
    PanelWrapper _pan = null;
    boolean _dont_click = false;
    int _count = 0;
    int _day = 0;
    int _tagday = 0;
    PanelWrapper _pp = null;
    PanelWrapper _rowpanel = null;
    int _absx = 0;
    int _absy = 0;
    clsmain parent;
    int _action;
    float _x;
    float _y;

    /**
     * Only the owner and the three touch arguments are set here; every other field keeps its
     * declared default of zero, false or null.
     */
    public ResumableSub_panMonth_Touch(velveto.VerdienstplanerTrail.clsmain parent,int _action,float _x,float _y) {
this.parent = parent;
        this._action = _action;
        this._x = _x;
        this._y = _y;
    }
}
}
