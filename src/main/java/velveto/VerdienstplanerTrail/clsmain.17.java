/*
 * Waits one message-loop turn, then scrolls to the stored target position, if one is set, and
 * clears it.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public static class ResumableSub_ScrollNowToTargetDay extends BA.ResumableSub {
public ResumableSub_ScrollNowToTargetDay(clsmain parent) {
this.parent = parent;
}
clsmain parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Sleep(0) hands control back and resumes this object in state 7 once queued work has run, so the
// scroll happens after that work.
parent.__c.Sleep(ba,this,(int) (0));
this.state = 7;
return;
case 7:
this.state = 1;

case 1:
this.state = 6;
// A value of -1 means no pending target; for example, 240 scrolls to position 240.
if (parent._scrollto>-1) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
parent._scroll.setScrollPosition(parent._scrollto);
break;

case 6:
this.state = -1;
// Cleared on both paths so a later run does not reapply an old target.
parent._scrollto = (int) (-1);
break;

            }
        }
    }
}
}
