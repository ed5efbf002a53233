/*
 * Builds a top bar panel inside a host panel, with a user badge (a circle holding the user's
 * initial, plus the user's name), an eye toggle icon and an undo icon, and reports taps back to a
 * host object. `_initialize` must run first: it sets up the BA, the callback target and the bar's
 * height. `_show` then fills the bar in. Each tap handler calls a sub on `_myreturnobject` whose
 * name is `_str_returnname` plus a fixed suffix. The eye toggle cross-fades its icon through a
 * resumable sub before it notifies the host.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsui_mainmenu_topfield
    extends B4AClass.ImplB4AClass
    implements BA.SubDelegator {
  /**
   * Shared by every instance: the first instance to initialize loads the sub map from the class,
   * and later instances pass the cached map to their BA.
   */
  private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
  /**
   * Creates the BA only once per instance, then resets all fields through `_class_globals`. When
   * `BA.isShellModeRuntimeCheck` is true, `_class_globals` is invoked by reflection; otherwise it
   * is called through `raiseEvent2`.
   */
  private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
      ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clsui_mainmenu_topfield");
      if (htSubs == null) {
        ba.loadHtSubs(this.getClass());
        htSubs = ba.htSubs;
      }

    }
    if (BA.isShellModeRuntimeCheck(ba))
      this.getClass()
          .getMethod("_class_globals", velveto.VerdienstplanerTrail.clsui_mainmenu_topfield.class)
          .invoke(this, new Object[] {null});
    else
      ba.raiseEvent2(null, true, "class_globals", false);
  }

  /**
   * Records the sender and always answers `SubNotFound`, so this class resolves no sub by name
   * here.
   */
  @Override
  public java.lang.Object callSub(String sub, java.lang.Object sender, java.lang.Object[] args)
      throws Exception {
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
  }

  public anywheresoftware.b4a.keywords.Common __c = null;
  /**
   * Prefix for host callbacks; for example "Main" yields "Main_Enddialog", "Main_Userbutton" and
   * "Main_MenuEdit".
   */
  public String _str_returnname = "";
  /**
   * Object whose subs receive the callbacks through `CallSubNew`.
   */
  public Object _myreturnobject = null;
  public anywheresoftware.b4a.objects.PanelWrapper _mybg = null;
  public anywheresoftware.b4a.objects.PanelWrapper _pan_usercontrol = null;
  public anywheresoftware.b4a.objects.ImageViewWrapper _imgeye = null;
  /**
   * Bar height in pixels, fixed in `_initialize` and also used as the height of `_mybg`.
   */
  public int _height = 0;
  /**
   * Text size of the initial; the name label uses this value minus 6. Both are read only when
   * `_show` runs.
   */
  public int _fontsize = 0;
  public String _username = "";
  /**
   * Initialized on `_mybg` in `_showuserbutton`, where it both draws the badge circle and measures
   * label widths.
   */
  public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
  public anywheresoftware.b4a.objects.StringUtils _strutil = null;
  public int _colblue = 0;
  // eye icon state: 0 = white, 1 = red
  public int _eyemode = 0;
  public b4a.example.iimage _iimage = null;
  public velveto.VerdienstplanerTrail.main _main = null;
  public velveto.VerdienstplanerTrail.global _global = null;
  public velveto.VerdienstplanerTrail.oupdatelog _oupdatelog = null;
  public velveto.VerdienstplanerTrail.dateutils _dateutils = null;
  public velveto.VerdienstplanerTrail.mcontrols _mcontrols = null;
  public velveto.VerdienstplanerTrail.mnumain _mnumain = null;
  public velveto.VerdienstplanerTrail.mnuschichten _mnuschichten = null;
  public velveto.VerdienstplanerTrail.modafterevent _modafterevent = null;
  public velveto.VerdienstplanerTrail.modlayout _modlayout = null;
  public velveto.VerdienstplanerTrail.modwidget _modwidget = null;
  public velveto.VerdienstplanerTrail.ocolor _ocolor = null;
  public velveto.VerdienstplanerTrail.odayedit _odayedit = null;
  public velveto.VerdienstplanerTrail.odayrulesedit _odayrulesedit = null;
  public velveto.VerdienstplanerTrail.odayrulesoverview _odayrulesoverview = null;
  public velveto.VerdienstplanerTrail.ofailure _ofailure = null;
  public velveto.VerdienstplanerTrail.ofeiertage _ofeiertage = null;
  public velveto.VerdienstplanerTrail.ofeiertageedit _ofeiertageedit = null;
  public velveto.VerdienstplanerTrail.ofinanzeinstellungen _ofinanzeinstellungen = null;
  public velveto.VerdienstplanerTrail.ohelp _ohelp = null;
  public velveto.VerdienstplanerTrail.ointerval _ointerval = null;
  public velveto.VerdienstplanerTrail.okumulative _okumulative = null;
  public velveto.VerdienstplanerTrail.olayoutedit _olayoutedit = null;
  public velveto.VerdienstplanerTrail.omusicchoose _omusicchoose = null;
  public velveto.VerdienstplanerTrail.opdfexport _opdfexport = null;
  public velveto.VerdienstplanerTrail.oprovision _oprovision = null;
  public velveto.VerdienstplanerTrail.oresults _oresults = null;
  public velveto.VerdienstplanerTrail.oschichtedit _oschichtedit = null;
  public velveto.VerdienstplanerTrail.oschichtzuschlag _oschichtzuschlag = null;
  public velveto.VerdienstplanerTrail.osonderzahlungen _osonderzahlungen = null;
  public velveto.VerdienstplanerTrail.ospesen _ospesen = null;
  public velveto.VerdienstplanerTrail.ospesenvorlage _ospesenvorlage = null;
  public velveto.VerdienstplanerTrail.ospeziellesachen _ospeziellesachen = null;
  public velveto.VerdienstplanerTrail.ostatistik _ostatistik = null;
  public velveto.VerdienstplanerTrail.osupport _osupport = null;
  public velveto.VerdienstplanerTrail.osynchronisation _osynchronisation = null;
  public velveto.VerdienstplanerTrail.ouberstunden _ouberstunden = null;
  public velveto.VerdienstplanerTrail.ourlaubstage _ourlaubstage = null;
  public velveto.VerdienstplanerTrail.owizard _owizard = null;
  public velveto.VerdienstplanerTrail.oxinfo _oxinfo = null;
  public velveto.VerdienstplanerTrail.oxtraschichtedit _oxtraschichtedit = null;
  public velveto.VerdienstplanerTrail.oxtraschichtzuschlaegeubersicht _oxtraschichtzuschlaegeubersicht =
      null;
  public velveto.VerdienstplanerTrail.oxtrasetting _oxtrasetting = null;
  public velveto.VerdienstplanerTrail.oxubersicht _oxubersicht = null;
  public velveto.VerdienstplanerTrail.ozeitkonto _ozeitkonto = null;
  public velveto.VerdienstplanerTrail.starter _starter = null;
  public velveto.VerdienstplanerTrail.svcbackground _svcbackground = null;
  public velveto.VerdienstplanerTrail.svcgcal _svcgcal = null;
  public velveto.VerdienstplanerTrail.svcschichtwecker _svcschichtwecker = null;
  public velveto.VerdienstplanerTrail.svcshowchangelog _svcshowchangelog = null;
  public velveto.VerdienstplanerTrail.svcwebsync _svcwebsync = null;
  public velveto.VerdienstplanerTrail.uihelper _uihelper = null;
  public velveto.VerdienstplanerTrail.uusers _uusers = null;
  public velveto.VerdienstplanerTrail.uusersetting _uusersetting = null;
  public velveto.VerdienstplanerTrail.widgetservice _widgetservice = null;
  public velveto.VerdienstplanerTrail.widgetservice1 _widgetservice1 = null;
  public velveto.VerdienstplanerTrail.wringtoneedit _wringtoneedit = null;
  public velveto.VerdienstplanerTrail.wringtoneoverview _wringtoneoverview = null;
  public velveto.VerdienstplanerTrail.wscreenwecker _wscreenwecker = null;
  public velveto.VerdienstplanerTrail.wweckeroverview _wweckeroverview = null;
  public velveto.VerdienstplanerTrail.wweckersettings _wweckersettings = null;
  public velveto.VerdienstplanerTrail.wweckervorlage _wweckervorlage = null;
  public velveto.VerdienstplanerTrail.xbackup _xbackup = null;
  public velveto.VerdienstplanerTrail.xhelp _xhelp = null;
  public velveto.VerdienstplanerTrail.xnumberdialog _xnumberdialog = null;
  public velveto.VerdienstplanerTrail.xshiftstart _xshiftstart = null;
  public velveto.VerdienstplanerTrail.xtagesansicht _xtagesansicht = null;
  public velveto.VerdienstplanerTrail.httputils2service _httputils2service = null;

  public clsui_mainmenu_topfield() {}

  /**
   * Runs the eye toggle as a state machine. `resume` loops over `state` until it reaches -1 or
   * suspends during `Sleep`; a later call to `resume` continues at state 7.
   */
  public static class ResumableSub_imgEye_Click
      extends BA.ResumableSub {
    public ResumableSub_imgEye_Click(velveto.VerdienstplanerTrail.clsui_mainmenu_topfield parent) {
      this.parent = parent;
    }

    velveto.VerdienstplanerTrail.clsui_mainmenu_topfield parent;
    int _fadetime = 0;
    /**
     * Replacement eye view. It is built hidden over the current one so the two can cross-fade.
     */
    anywheresoftware.b4a.objects.ImageViewWrapper _n = null;
    String _path = "";

    @Override
    public void resume(BA ba, Object[] result) throws Exception {

      while (true) {
        switch (state) {
          case -1:
            return;

          // Registers the new view with the "imgEye" event name, so that it answers later taps
          // just like the view it replaces.
          case 0:
            state = 1;
            _fadetime = (int) (200);
            _n = new anywheresoftware.b4a.objects.ImageViewWrapper();
            _n.Initialize(ba, "imgEye");
            _path = BA.ObjectToString("");
            // Takes the current eye's exact bounds, so the fade shows no jump in position or size.
            parent._mybg.AddView((android.view.View) (_n.getObject()), (int) (parent._imgeye.getLeft()),
                parent._imgeye.getTop(), parent._imgeye.getWidth(), parent._imgeye.getHeight());
            _n.setGravity(parent.__c.Gravity.FILL);
            _n.setVisible(parent.__c.False);
            if (true)
              break;

          case 1:
            state = 6;
            // Reads `_eyemode` before it is flipped: from 0 the flow goes to state 3 (red icon,
            // mode 1), and otherwise to state 5 (white icon, mode 0).
            if (parent._eyemode == 0) {
              state = 3;
            } else
              state = 5;
            if (true)
              break;

          case 3:
            state = 6;
            parent._eyemode = (int) (1);
            _path = BA.ObjectToString("augerot.png");
            if (true)
              break;

          case 5:
            state = 6;
            parent._eyemode = (int) (0);
            _path = BA.ObjectToString("augeonwhite.png");
            if (true)
              break;

          case 6:
            // cross-fade from the old eye icon to the new one
            state = -1;
            _n.SetBackgroundImageNew((android.graphics.Bitmap) (parent.__c.LoadBitmap(
                parent.__c.File.getDirAssets(), BA.ObjectToString(_path)).getObject()));
            parent._imgeye.SetVisibleAnimated((int) (_fadetime), parent.__c.False);
            _n.SetVisibleAnimated((int) (_fadetime), parent.__c.True);
            // `Sleep` schedules this sub to resume after 200 ms. The state is then set to 7 and
            // the method returns, so the code after the fade runs only once both animations have
            // had their time.
            parent.__c.Sleep(ba, this, (int) (_fadetime));
            this.state = 7;
            return;
          // Only after the fade is the old view removed. `_imgeye` is then pointed at the new
          // view, so the next toggle fades from the icon now showing.
          case 7:
            this.state = -1;
            parent._imgeye.RemoveView();
            parent._imgeye = _n;
            parent.__c.CallSubNew(ba, parent._myreturnobject,
                BA.ObjectToString(parent._str_returnname + "_MenuEdit"));
            if (true)
              break;
        }
      }
    }
  };

  /**
   * Called from `innerInitialize`, so any value assigned to these fields before that call is
   * overwritten.
   */
  public String _class_globals() throws Exception {
    _str_returnname = "";
    _myreturnobject = new Object();
    _mybg = new anywheresoftware.b4a.objects.PanelWrapper();
    _pan_usercontrol = new anywheresoftware.b4a.objects.PanelWrapper();
    _imgeye = new anywheresoftware.b4a.objects.ImageViewWrapper();
    _height = 0;
    _fontsize = 0;
    _username = "";
    _can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
    _strutil = new anywheresoftware.b4a.objects.StringUtils();
    // Starting text colour of the initial.
    _colblue = __c.Colors.RGB((int) (7), (int) (139), (int) (224));
    _eyemode = 0;
    return "";
  }

  /**
   * Lays out the undo and eye icons from the right edge of the bar leftward. It reads the `_mybg`
   * size, so the bar must already have been added to the host panel with its height.
   */
  public String _createbuttons() throws Exception {
    anywheresoftware.b4a.objects.ImageViewWrapper _img = new anywheresoftware.b4a.objects.ImageViewWrapper();
    int _width = (int) (_xx(BA.NumberToString(11)));
    // The square icon's side starts at 11% of the screen width, and that value is passed with 7%
    // to `_modlayout._convertdefaultvalue`, whose result becomes the side.
    _width = _modlayout._convertdefaultvalue(ba, _width, _xx(BA.NumberToString(7)));
    _img.Initialize(ba, "imgCancel");
    // The undo icon sits 1.5% of the screen width in from the right edge and is centred
    // vertically.
    _mybg.AddView(
        (android.view.View) (_img.getObject()),
        (int) (_mybg.getWidth() - _xx(BA.NumberToString(1.5)) - _width),
        (int) (_mybg.getHeight() / (double) 2 - _width / (double) 2),
        (int) (_width),
        (int) (_width));
    _img.setGravity(__c.Gravity.FILL);
    _img.SetBackgroundImageNew(
        (android.graphics.Bitmap)
            (__c.LoadBitmap(__c.File.getDirAssets(), "ic_action_undo.png").getObject()));
    // The eye is half the bar height tall and 130% of that wide. For example, a 120 px bar gives
    // 60 px in height, 78 px in width and a top of 60 - 30 = 30.
    _width = (int) (_mybg.getHeight() / (double) 100 * 50);
    _imgeye.Initialize(ba, "imgEye");
    _mybg.AddView(
        (android.view.View) (_imgeye.getObject()),
        (int)
            (_img.getLeft() - _modlayout._convertdefaultvalue(ba, _xx(BA.NumberToString(7.5)), _xx(BA.NumberToString(4))) - _width),
        (int) (_mybg.getHeight() / (double) 2 - _width / (double) 2),
        (int) (_width / (double) 100 * 130),
        (int) (_width));
    _imgeye.setGravity(__c.Gravity.FILL);
    _imgeye.SetBackgroundImageNew(
        (android.graphics.Bitmap)
            (__c.LoadBitmap(__c.File.getDirAssets(), "augeonwhite.png").getObject()));
    // wider touch area around the eye icon
    anywheresoftware.b4a.objects.PanelWrapper _pan = new anywheresoftware.b4a.objects.PanelWrapper();
    // Shares the eye's event name, so a tap anywhere on this full-height strip (2% of the screen
    // width beyond the eye on each side) also runs `_imgeye_click`.
    _pan.Initialize(ba, "imgEye");
    _mybg.AddView(
        (android.view.View) (_pan.getObject()),
        (int) (_imgeye.getLeft() - _xx(BA.NumberToString(2))),
        (int) (0),
        (int) (_imgeye.getWidth() + _xx(BA.NumberToString(4))),
        (int) (_mybg.getHeight()));
    return "";
  }

  /**
   * Asks the host to end the dialog, for example by calling "Main_Enddialog" on `_myreturnobject`.
   */
  public String _imgcancel_click() throws Exception {
    __c.CallSubNew(ba, _myreturnobject, _str_returnname + "_Enddialog");
    return "";
  }

  /**
   * Returns as soon as the resumable sub suspends in `Sleep`, so the host's "_MenuEdit" sub runs
   * about 200 ms after the tap.
   */
  public void _imgeye_click() throws Exception {
    new ResumableSub_imgEye_Click(this).resume(ba, null);
  }

  /**
   * Must precede `_show`. It calls `innerInitialize` first because `_class_globals` clears the
   * return name and object, which are assigned only afterwards.
   */
  public String _initialize(
      BA ba,
      anywheresoftware.b4a.objects.PanelWrapper pan,
      Object _object,
      String _name) throws Exception {
    innerInitialize(ba);
    _str_returnname = _name;
    _myreturnobject = _object;
    _mybg.Initialize(this.ba, "myBG");
    // The height comes from `_modlayout._convertdefaultvalue`, given 7% and 10% of the screen
    // height.
    _height = (int) (_modlayout._convertdefaultvalue(this.ba, _yy(BA.NumberToString(7)), _yy(BA.NumberToString(10))));
    // The bar is placed at the top-left of the host panel and spans its full width.
    pan.AddView((android.view.View) (_mybg.getObject()), (int) (0), (int) (0), pan.getWidth(), _height);
    return "";
  }

  public String _pan_usercontrol_click() throws Exception {
    __c.CallSubNew(ba, _myreturnobject, _str_returnname + "_Userbutton");
    return "";
  }

  /**
   * The background is set before the badge is drawn, because the badge canvas is initialized on
   * `_mybg` and draws on its background. Setting the image afterwards would replace the drawn
   * circle.
   */
  public String _show() throws Exception {
    _mybg.SetBackgroundImageNew(
        (android.graphics.Bitmap)
            (__c.LoadBitmap(__c.File.getDirAssets(), "n_bg_top.png").getObject()));
    _showuserbutton();
    _createbuttons();
    return "";
  }

  /**
   * Draws the user badge on the left of the bar and adds a touch panel that ends just past the
   * name label.
   */
  public String _showuserbutton() throws Exception {
    anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
    anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
    _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
    _lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
    int _size = (int) (_xx(BA.NumberToString(6)));
    // Circle centre x: 6% of the screen width, passed with 3% to
    // `_modlayout._convertdefaultvalue`.
    _size = _modlayout._convertdefaultvalue(ba, _size, _xx(BA.NumberToString(3)));
    String _name = _username;
    // An empty `_username` is shown as "Default", so `substring(0, 1)` below always has a
    // character to take.
    if ((_name).equals("")) {
      _name = "Default";
    }
    // white circle holding the user's initial
    _can.Initialize((android.view.View) (_mybg.getObject()));
    // Filled white circle with radius 15 dip, centred vertically on the bar at x = `_size`; the
    // last argument is a 10 dip stroke width.
    _can.DrawCircle(
        (float) (_size),
        (float) (_mybg.getHeight() / (double) 2),
        (float) (__c.DipToCurrent((int) (15))),
        __c.Colors.White,
        __c.True,
        __c.DipToCurrent((int) (10)));
    _lbl.Initialize(ba, "");
    _mybg.AddView(
        (android.view.View) (_lbl.getObject()),
        (int) (_size),
        (int) (_mybg.getHeight() / (double) 2),
        (int) (_xx(BA.NumberToString(3))),
        (int) (_yy(BA.NumberToString(8))));
    // Only the first character of the name goes into the circle.
    _lbl.setText(BA.ObjectToCharSequence(_name.substring((int) (0), (int) (1))));
    _lbl.setTextSize((float) (_fontsize));
    _lbl.setTextColor(_colblue);
    _lbl.setHeight(
        _strutil.MeasureMultilineTextHeight(
            (android.widget.TextView) (_lbl.getObject()),
            BA.ObjectToCharSequence(_lbl.getText())));
    // Sizes the label to its measured text height, then centres it vertically on the bar.
    _lbl.setTop((int) (_mybg.getHeight() / (double) 2 - _lbl.getHeight() / (double) 2));
    _lbl.setWidth((int) (_can.MeasureStringWidth(_lbl.getText(), _lbl.getTypeface(), (float) (_lbl.getTextSize()))));
    // Centres the initial horizontally on the circle; for example, `_size` 64 and a width of 20
    // put its left edge at 54.
    _lbl.setLeft((int) (_size - _lbl.getWidth() / (double) 2));
    // The touch panel starts 15% of the screen width plus 15 dip wide, and is widened after the
    // name is measured.
    _pan_usercontrol.Initialize(ba, "pan_UserControl");
    _mybg.AddView(
        (android.view.View) (_pan_usercontrol.getObject()),
        (int) (0),
        (int) (0),
        (int) (_xx(BA.NumberToString(15)) + __c.DipToCurrent((int) (15))),
        (int) (_mybg.getHeight()));
    _lbl2.Initialize(ba, "");
    // The name starts 16 dip to the right of the initial's right edge, so the user's name follows
    // the badge.
    _mybg.AddView(
        (android.view.View) (_lbl2.getObject()),
        (int) (_lbl.getLeft() + _lbl.getWidth() + __c.DipToCurrent((int) (16))),
        (int) (_mybg.getHeight() / (double) 2),
        (int) (_xx(BA.NumberToString(120))),
        (int) (_yy(BA.NumberToString(8))));
    _lbl2.setText(BA.ObjectToCharSequence(_name));
    // The name label is smaller than the initial and drawn in white; its width and height are both
    // set from measurements of its text.
    _lbl2.setTextSize((float) (_fontsize - 6));
    _lbl2.setTextColor(__c.Colors.White);
    _lbl2.setHeight(
        _strutil.MeasureMultilineTextHeight(
            (android.widget.TextView) (_lbl2.getObject()),
            BA.ObjectToCharSequence(_lbl2.getText())));
    _lbl2.setWidth(
        (int)
            (_can.MeasureStringWidth(
                _lbl2.getText(),
                _lbl2.getTypeface(),
                (float) (_lbl2.getTextSize()))));
    _lbl2.setTop((int) (_mybg.getHeight() / (double) 2 - _lbl2.getHeight() / (double) 2));
    // stretch the touch area over the user name
    _pan_usercontrol.setWidth(
        (int)
            (_lbl2.getLeft()
                + _lbl2.getWidth()
                + _modlayout._convertdefaultvalue(ba, __c.PerXToCurrent((float) (5), ba), __c.PerXToCurrent((float) (5), ba))));
    return "";
  }

  // percentage of the screen width in pixels
  public int _xx(String _x) throws Exception {
    // Turns a percent string into pixels of screen width. For example, on a 1080 px wide screen,
    // "11" gives 1080 / 100 * 11 = 118.8, truncated to 118. The string must parse as a double.
    return (int) ((__c.PerXToCurrent((float) (100), ba) / (double) 100) * (double)(Double.parseDouble(_x)));
  }

  // percentage of the screen height in pixels
  public int _yy(String _y) throws Exception {
    // Same as `_xx`, but for screen height; for example, on 1920 px, "7" gives 19.2 * 7 = 134.4,
    // truncated to 134.
    return (int) ((__c.PerYToCurrent((float) (100), ba) / (double) 100) * (double)(Double.parseDouble(_y)));
  }
}
