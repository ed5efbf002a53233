// Stand-in for the B4A runtime's Timer (anywheresoftware.b4a.objects.Timer), written from this app's calls:
// while enabled, raises "<eventname>_tick" on the module that initialized it, every interval milliseconds,
// on the main thread.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;
    private int run;

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
    }

    public boolean IsInitialized() {
        return ba != null;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        if (value == enabled) return;
        enabled = value;
        run++;
        if (value) schedule();
    }

    /** A new interval restarts the count while the timer runs. */
    public void setInterval(long value) {
        interval = value;
        if (enabled) {
            run++;
            schedule();
        }
    }

    private void schedule() {
        final int r = run;
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                if (!enabled || r != run) return;
                schedule();
                ba.raiseEvent(Timer.this, event);
            }
        }, interval);
    }
}
