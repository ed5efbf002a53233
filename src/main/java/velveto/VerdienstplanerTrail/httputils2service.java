/*
 * Runs the requests of httpjob and reports each outcome back to it. _submitjob copies the job's
 * address, body and content type, then queues a task on a shared thread pool. The task performs
 * the request and posts the result to the job's _complete on the main thread.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.BA;

/**
 * Runs the requests of httpjob with HttpURLConnection on background threads and hands each result
 * back to its job on the main thread. Jobs are submitted by a direct call; the service needs no start.
 */
public class httputils2service extends android.app.Service{
    public static Class<?> getObject() {
		return httputils2service.class;
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public static java.util.concurrent.ExecutorService _executor = null;
public static int _timeoutms = 0;
public static String  _process_globals() throws Exception{
_executor = java.util.concurrent.Executors.newCachedThreadPool();
_timeoutms = 30000;
return "";
}
public static String  _submitjob(final httpjob _job) throws Exception{
// The pool is still null until _process_globals has run, so the first submit creates it here.
if (_executor==null) {
_process_globals();}
// The task reads these copies, so changes to the job after submitting don't alter a request
// already queued.
final String _url = _job._url;
final byte[] _data = _job._data;
final String _type = _job._contenttype;
_executor.execute(new Runnable() {
public void run() {
boolean _ok = false;
String _body;
java.net.HttpURLConnection _con = null;
try {
// With -Dservers=<address of the stand-ins (stubs/servers)> every request goes there as <address>/HOST/PATH.
_con = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("servers")==null ? _url : _url.replaceFirst("^\\w+://",System.getProperty("servers")+"/")).openConnection();
_con.setConnectTimeout(_timeoutms);
_con.setReadTimeout(_timeoutms);
if (_data!=null) {
_con.setRequestMethod("POST");
_con.setDoOutput(true);
_con.setRequestProperty("Content-Type",_type);
// Sends a Content-Length equal to the body size instead of chunked streaming.
_con.setFixedLengthStreamingMode(_data.length);
java.io.OutputStream _out = _con.getOutputStream();
_out.write(_data);
_out.close();
}
int _code = _con.getResponseCode();
// Only 2xx counts as success; a 404, for example, reads the error stream and the server's error
// text becomes the body.
_ok = _code>=200 && _code<300;
java.io.InputStream _in = _ok ? _con.getInputStream() : _con.getErrorStream();
// The error stream can be null when there is no body, giving an empty response.
_body = _in==null ? "" : _readall(_in);
} catch (Exception e) {
_ok = false;
_body = "ResponseError. Reason: "+e;
} finally {
if (_con!=null) {
_con.disconnect();}
}
final boolean _fok = _ok;
final String _fbody = _body;
// The result goes back through the main-thread handler, so JobDone never runs on the worker
// thread.
BA.handler.post(new Runnable() {
public void run() {
try {
_job._complete(_fok,_fbody);
} catch (Exception e) {
throw new RuntimeException(e);
}
}});
}});
return "";
}
private static String _readall(java.io.InputStream _in) throws java.io.IOException {
java.io.ByteArrayOutputStream _b = new java.io.ByteArrayOutputStream();
byte[] _buf = new byte[8192];
int _n;
while ((_n = _in.read(_buf))!=-1) {
_b.write(_buf,0,_n);}
_in.close();
// The whole body is decoded as UTF-8.
return _b.toString("UTF-8");
}
}
