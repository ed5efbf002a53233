// Stand-in for the B4A runtime's RemoteViews (home-screen widgets), written from this app's calls. The views of the
// widget layout are found by name through the app's R$id fields "<service>_<viewname>"; clicks are broadcast to the
// service's "<service>_BR" receiver with the event name and raised by HandleWidgetEvents as <viewname>_click, the
// widget broadcasts as <event>_requestupdate and <event>_disabled; UpdateWidget pushes the views to AppWidgetManager.
package anywheresoftware.b4a.objects;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class RemoteViewsWrapper {
    private static final String EVENT_EXTRA = "b4a_widget_event";
    private String eventName, service, pkg;
    private int layoutId;
    private ComponentName receiver;
    private Class<?> ids;
    /** The last value set per view and kind; every update pushes all of them on a fresh RemoteViews. */
    private final LinkedHashMap<String, Object[]> values = new LinkedHashMap<String, Object[]>();

    public static RemoteViewsWrapper createRemoteViews(BA ba, int layoutId, String layoutName, String eventName) {
        RemoteViewsWrapper rv = new RemoteViewsWrapper();
        rv.eventName = eventName.toLowerCase(BA.cul);
        rv.layoutId = layoutId;
        rv.service = ba.className.substring(ba.className.lastIndexOf('.') + 1);
        rv.pkg = BA.packageName();
        rv.receiver = new ComponentName(BA.applicationContext.getPackageName(), ba.className + "$" + rv.service + "_BR");
        try {
            rv.ids = Class.forName(rv.pkg + ".R$id");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        return rv;
    }

    private int viewId(String viewName) {
        try {
            return ids.getField(service + "_" + viewName.toLowerCase(BA.cul)).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("View not found in widget layout: " + viewName);
        }
    }

    public void SetText(BA ba, String viewName, CharSequence text) {
        values.put(viewName.toLowerCase(BA.cul) + ":text", new Object[]{"text", viewId(viewName), text});
    }

    public void SetTextColor(BA ba, String viewName, int color) {
        values.put(viewName.toLowerCase(BA.cul) + ":color", new Object[]{"color", viewId(viewName), color});
    }

    public void SetImage(BA ba, String viewName, Bitmap image) {
        values.put(viewName.toLowerCase(BA.cul) + ":image", new Object[]{"image", viewId(viewName), image});
    }

    public void UpdateWidget(BA ba) {
        Context ctx = BA.applicationContext;
        RemoteViews rv = new RemoteViews(ctx.getPackageName(), layoutId);
        String prefix = service + "_";
        for (Field f : ids.getFields()) {
            if (!f.getName().startsWith(prefix)) continue;
            String click = f.getName().substring(prefix.length()) + "_click";
            if (!ba.subExists(click)) continue;
            try {
                int id = f.getInt(null);
                Intent in = new Intent().setComponent(receiver).putExtra(EVENT_EXTRA, click);
                rv.setOnClickPendingIntent(id, PendingIntent.getBroadcast(ctx, id, in,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        for (Object[] v : values.values()) {
            int id = (Integer) v[1];
            if (v[0].equals("text")) rv.setTextViewText(id, (CharSequence) v[2]);
            else if (v[0].equals("color")) rv.setTextColor(id, (Integer) v[2]);
            else rv.setImageViewBitmap(id, (Bitmap) v[2]);
        }
        AppWidgetManager m = AppWidgetManager.getInstance(ctx);
        m.updateAppWidget(m.getAppWidgetIds(receiver), rv);
    }

    /** Raises the event that the service's start intent carries; returns false if it carries none. */
    public boolean HandleWidgetEvents(BA ba, Intent intent) {
        if (intent == null) return false;
        Intent inner = intent.getParcelableExtra("b4a_internal_intent", Intent.class);
        if (inner != null) intent = inner;
        String click = intent.getStringExtra(EVENT_EXTRA);
        if (click != null) {
            ba.raiseEvent(this, click);
            return true;
        }
        String action = intent.getAction();
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) ba.raiseEvent(this, eventName + "_requestupdate");
        else if (AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(action)) ba.raiseEvent(this, eventName + "_disabled");
        else return false;
        return true;
    }
}
