// Stand-in for the B4A runtime's MediaPlayer, written from this app's calls: plays a file, an asset or a content URI
// through android.media.MediaPlayer and raises <event>_complete when a sound ends.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    private boolean loaded;

    public void Initialize() {
        setObject(new MediaPlayer());
        loaded = false;
    }

    public void Initialize2(final BA ba, String eventName) {
        Initialize();
        final String event = eventName.toLowerCase(BA.cul) + "_complete";
        final MediaPlayerWrapper self = this;
        getObject().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                ba.raiseEvent(self, event);
            }
        });
    }

    /** dir is a folder, File.getDirAssets() or "ContentDir" (then fileName is the content URI). */
    public void Load(String dir, String fileName) throws IOException {
        MediaPlayer mp = getObject();
        mp.reset();
        loaded = false;
        if (dir.equals(File.getDirAssets())) {
            try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
                mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            }
        } else if (dir.equals("ContentDir")) {
            mp.setDataSource(BA.applicationContext, Uri.parse(fileName));
        } else {
            mp.setDataSource(new java.io.File(dir, fileName).getPath());
        }
        mp.prepare();
        loaded = true;
    }

    public void Play() {
        getObject().start();
    }

    public void Pause() {
        if (loaded && getObject().isPlaying()) getObject().pause();
    }

    /** Stops and rewinds, so Play starts the loaded sound again from the beginning. */
    public void Stop() {
        if (!loaded) return;
        if (getObject().isPlaying()) getObject().pause();
        getObject().seekTo(0);
    }

    public boolean IsPlaying() {
        return loaded && getObject().isPlaying();
    }

    public int getDuration() {
        return loaded ? getObject().getDuration() : 0;
    }

    public int getPosition() {
        return loaded ? getObject().getCurrentPosition() : 0;
    }

    public void setPosition(int ms) {
        getObject().seekTo(ms);
    }

    public void SetVolume(float left, float right) {
        getObject().setVolume(left, right);
    }

    public void Release() {
        getObject().release();
        loaded = false;
    }
}
