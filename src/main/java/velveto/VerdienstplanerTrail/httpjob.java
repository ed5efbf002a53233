package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * One HTTP request. _poststring/_postmultipart hand it to httputils2service, which runs it on a
 * background thread; then _success and the response text are set and the event JobDone(job) is
 * raised on the target (a class instance or a module) on the main thread.
 */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
	    if (ba == null) {
			ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.httpjob");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", httpjob.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public Object _target = null;
/**
 * The request as httputils2service sends it: POST when _data is set, else GET.
 */
public String _url = "";
public byte[] _data = null;
public String _contenttype = "";
/**
 * The response body (also of an error status); "ResponseError. Reason: <exception>" when no
 * response came.
 */
public String _response = "";
public static class _multipartfiledata{
public boolean IsInitialized;
public String Dir;
public String FileName;
public String KeyName;
public String ContentType;
public void Initialize() {
IsInitialized = true;
Dir = "";
FileName = "";
KeyName = "";
ContentType = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_target = null;
_url = "";
_data = null;
_contenttype = "";
_response = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
_success = false;
_response = "";
return "";
}
/**
 * POSTs the text (form-encoded as given) to the link.
 */
public String  _poststring(String _link,String _text) throws Exception{
_url = _link;
_data = _text.getBytes("UTF-8");
_contenttype = "application/x-www-form-urlencoded";
httputils2service._submitjob(this);
return "";
}
/**
 * POSTs a multipart/form-data body: one part per entry of the map, then one per file.
 */
public String  _postmultipart(String _link,Map _namevalues,List _files) throws Exception{
String _boundary = "---------------------------" + Long.toHexString(System.nanoTime());
java.io.ByteArrayOutputStream _out = new java.io.ByteArrayOutputStream();
if (_namevalues!=null && _namevalues.IsInitialized()) {
for (java.util.Map.Entry<Object, Object> _e : _namevalues.getObject().entrySet()) {
_out.write(("--"+_boundary+"\r\nContent-Disposition: form-data; name=\""+_e.getKey()+"\"\r\n\r\n"+_e.getValue()+"\r\n").getBytes("UTF-8"));
}
}
if (_files!=null && _files.IsInitialized()) {
for (int _i = 0; _i < _files.getSize(); _i++) {
_multipartfiledata _fd = (_multipartfiledata)(_files.Get(_i));
_out.write(("--"+_boundary+"\r\nContent-Disposition: form-data; name=\""+_fd.KeyName+"\"; filename=\""+_fd.FileName+"\"\r\nContent-Type: "+_fd.ContentType+"\r\n\r\n").getBytes("UTF-8"));
_out.write(java.nio.file.Files.readAllBytes(new java.io.File(_fd.Dir,_fd.FileName).toPath()));
_out.write("\r\n".getBytes("UTF-8"));
}
}
_out.write(("--"+_boundary+"--\r\n").getBytes("UTF-8"));
_url = _link;
_data = _out.toByteArray();
_contenttype = "multipart/form-data; boundary="+_boundary;
httputils2service._submitjob(this);
return "";
}
public String  _getstring() throws Exception{
return _response;
}
public String  _release() throws Exception{
_data = null;
_response = "";
return "";
}
/**
 * Called by httputils2service on the main thread when the request has ended.
 */
public void  _complete(boolean _ok,String _body) throws Exception{
_success = _ok;
_response = _body;
BA _tba = null;
if (_target instanceof B4AClass.ImplB4AClass) {
_tba = ((B4AClass.ImplB4AClass)(_target)).ba;}
else if (_target!=null) {
Class<?> _c = _target instanceof Class ? (Class<?>)(_target) : _target.getClass();
_tba = (BA)(_c.getField("processBA").get(null));}
if (_tba!=null) {
_tba.raiseEvent2((Object)(this),true,"jobdone",false,(Object)(this));}
}
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
