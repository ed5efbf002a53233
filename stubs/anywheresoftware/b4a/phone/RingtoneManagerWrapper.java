// Stand-in for the B4A Phone library's RingtoneManager, written from this app's calls: the system ringtone picker,
// whose answer comes back through the activity's result as <event>_pickerresult(success, uri).
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class RingtoneManagerWrapper {
    /** The "dir" that File and MediaPlayerWrapper read content URIs from (the file name is the URI). */
    public String GetContentDir() {
        return "ContentDir";
    }

    public void ShowRingtonePicker(final BA ba, String eventName, int type, boolean includeSilence, String chosenRingtone) {
        final String event = eventName.toLowerCase(BA.cul) + "_pickerresult";
        Intent in = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        in.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, type);
        in.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, includeSilence);
        in.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, chosenRingtone == null || chosenRingtone.length() == 0 ? null : Uri.parse(chosenRingtone));
        final RingtoneManagerWrapper self = this;
        ba.startActivityForResult(new BA.ActivityResultListener() {
            public void onResult(int resultCode, Intent data) {
                boolean ok = resultCode == Activity.RESULT_OK && data != null;
                Uri u = ok ? data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.class) : null;
                ba.raiseEventFromDifferentThread(self, null, 0, event, false, new Object[]{ok, u == null ? "" : u.toString()});
            }
        }, in);
    }
}
