/*
 * Builds a scrollable year calendar of twelve month panels, a separate yearly statistics page, and
 * the filter overlay that chooses what the calendar shows. _initialize loads texts, colors and
 * shortened shift names, then starts _prepareentrys. That rebuild walks months 1 to 12 and,
 * according to _filtermode, calls one of the _create* builders. Each builder fills four per-day
 * lists (date label, day kind, color, text) and passes them with the day count to _paintmonth,
 * which lays the days out in three columns through _addentry. The statistics path (_paintyearstat,
 * then _createstatview) first recalculates each stored month, then sums per-month key/value
 * strings into _stat through _getentrys and _datenaufbereiten, and paints the totals. Both paths
 * share the vertical cursor _mytop, the reusable label pool and a helper canvas for measuring
 * text, so each build sets _mytop and _last_label_pool_id before drawing.
 */
package velveto.VerdienstplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clshelperyearfield extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Accumulator for the yearly statistics: _initstat resets it and _datenaufbereiten adds each
	 * counted month into it. StundenGesamt and PauseGesamt are divided by 60 in _paintubersicht to
	 * show hours, so they hold minutes; the other counters hold days. The Netto fields are decimal
	 * numbers kept as strings and summed by parsing. mapWochentage maps keys such as "WorkMontag"
	 * to running numeric sums.
	 */
	public static class _strucalcstat{
		public boolean IsInitialized;
		public int TageGesamt, TageGearbeitet,TageGearbeitetP,TageFrei,Urlaubstage,PauseGesamt,StundenGesamt,GanzeWochenendenFrei,KrankTage,TageUrlaub,Feiertage,FeiertageGesamt;
		public Map mapWochentage;
		public String NettoVorZusatz, NettoVorZusatzD, Netto, NettoD;
		/**
		 * Zeroes every counter, sets the Netto strings to "" and creates a Map wrapper that is not
		 * yet initialized. _initstat must therefore follow with mapWochentage.Initialize and "0"
		 * for the Netto fields before anything Puts into the map or parses those strings.
		 */
		public void Initialize() {
			IsInitialized = true;
			TageGesamt = 0;
			TageGearbeitet = 0;
			TageGearbeitetP = 0;
			TageFrei = 0;
			Urlaubstage = 0;
			PauseGesamt = 0;
			StundenGesamt = 0;
			GanzeWochenendenFrei = 0;
			KrankTage = 0;
			TageUrlaub = 0;
			Feiertage = 0;
			FeiertageGesamt = 0;
			NettoVorZusatz = "";
			NettoVorZusatzD = "";
			Netto = "";
			NettoD = "";
			mapWochentage = new Map();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * State machine behind _butedit_click, the handler of the edit button in each month header.
	 * State 0 shows the pushed image and pauses once with Sleep(0) so the pressed look can be
	 * drawn. On resume, state 5 splits the button tag "<month name> <year>" to set the app's
	 * current date and reads the app settings. States 1 and 3 switch LastListviewMode to "1" and
	 * save it, but only when LastListviewSetting is "0". State 4 then sets Main's refresh flag and
	 * calls Main's Activity_Resume directly.
	 */
	public static class ResumableSub_butEdit_Click extends BA.ResumableSub {
		public ResumableSub_butEdit_Click(velveto.VerdienstplanerTrail.clshelperyearfield parent) {
			this.parent = parent;
		}
		velveto.VerdienstplanerTrail.clshelperyearfield parent;
		/**
		 * _but, _arr and _app are fields rather than locals because they are written in one state
		 * and read in a later one, across the return at Sleep.
		 */
		anywheresoftware.b4a.objects.ButtonWrapper _but = null;
		String[] _arr = null;
		velveto.VerdienstplanerTrail.clssql._struappsettings _app = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					// The sender is captured here, before the pause, and kept in _but so that
					// state 5 can still read its tag after the resume.
					case 0:
						state = 1;
						_but = new anywheresoftware.b4a.objects.ButtonWrapper();
						anywheresoftware.b4a.objects.ButtonWrapper _sender = new anywheresoftware.b4a.objects.ButtonWrapper();
						_sender = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
								_sender, (android.widget.Button) (anywheresoftware.b4a.keywords.Common.Sender(ba)));
						_but = _sender;
						_but.SetBackgroundImageNew(
								anywheresoftware.b4a.keywords.Common
										.LoadBitmap(
												anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
												parent._modlayout._texture_edit_block_pushed)
										.getObject());
						// Sleep(0) registers this object to be resumed after the message queue has
						// had a turn. The state is set to 5 right after, so the state = 1 above is
						// overwritten and the resume continues at case 5.
						anywheresoftware.b4a.keywords.Common.Sleep(ba, this,
								0);
						this.state = 5;
						return;
					case 1:
						this.state = 4;
						// Only a stored setting of "0" triggers the switch. Any other value leaves
						// the saved mode untouched and goes straight to the refresh in state 4.
						if (_app.LastListviewSetting.equals("0")) {
							this.state = 3;
						}
						break;

					case 3:
						state = 4;
						_app.LastListviewMode = BA.NumberToString(1);
						parent._global._mysql(ba)._setappsettings(_app);
						break;

					case 4:
						// Final step: state -1 makes the next loop pass return. _do_refresh is set
						// before the call, so it is already true when Activity_Resume runs.
						state = -1;
						parent._main._do_refresh = true;
						anywheresoftware.b4a.keywords.Common.CallSubNew(ba,
								(Object) (parent._main.getObject()),
								"Activity_Resume");
						break;
					case 5:
						state = 1;
						// Worked case: if the tag's month name sits at index 2 of Monate, month 3
						// is passed; the year part is parsed as a double and truncated to int. A
						// name not found in Monate gives IndexOf -1, so month 0 is passed.
						_arr = parent.__c.Regex.Split(" ",
								BA.ObjectToString(_but.getTag()));
						parent._global._setnewdate(ba,
								parent._global._date.Monate.IndexOf(_arr[0])
										+ 1,
								(int) (Double.parseDouble(_arr[1])));
						_app = parent._global._mysql(ba)._getappsettings();
						break;
				}
			}
		}
	}
	/**
	 * State machine behind _prepareentrys that rebuilds the whole year calendar inside _myscroll.
	 * Setup in state 0 clears the scroll panel, header lists and expense list, attaches a 2%X
	 * helper panel carrying a canvas, and resets _mytop and the label pool index; state 3 narrows
	 * the widths on tablets. States 33, 6 to 31 and 34 form the loop over months 1 to 12, in which
	 * state 14 picks the builder for _filtermode. After the loop one Sleep(0) separates the
	 * painting from state 35, which scrolls to the current month and releases the canvas.
	 */
	public static class ResumableSub_PrepareEntrys extends BA.ResumableSub {
		public ResumableSub_PrepareEntrys(velveto.VerdienstplanerTrail.clshelperyearfield parent) {
			this.parent = parent;
		}
		velveto.VerdienstplanerTrail.clshelperyearfield parent;
		/**
		 * The loop bounds and counter are fields because the loop is spread over several switch
		 * states; _i is the month number, 1 to 12.
		 */
		int limit22;
		int step22;
		/**
		 * Keeps the holiday object's own _show value, so that state 35 can restore it after the
		 * rebuild forced it to true.
		 */
		boolean _ferienold = false;
		int _i = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						state = 1;
						// _ferien is replaced by a fresh _getferien result on every rebuild. Its
						// _show is then forced to true while the months are painted.
						parent._ferien = parent._global._getferien(ba);
						_ferienold = parent._ferien._show;
						parent._ferien._show = parent.__c.True;
						// Everything already in the scroll panel is removed, including labels
						// taken from the pool. Resetting _last_label_pool_id to 0 below lets those
						// same label objects be handed out again.
						parent._myscroll.getPanel().RemoveAllViews();
						parent._lstheaders.Initialize();
						parent._lstheaderlines.Initialize();
						parent._spesenliste.Initialize();
						// A new CanvasWrapper is needed because the end of the previous run set
						// _can to Null. It is bound to the tiny _canpan view and used by
						// _getmeasurewidthsize and _addentry while the months are built.
						parent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
						parent._canpan.Initialize(ba, "");
						// small helper panel that carries the canvas used for text measuring
						parent._myscroll.getPanel().AddView(
								(android.view.View) (parent._canpan.getObject()),
								(int) (0),
								(int) (0),
								(int) (parent.__c.PerXToCurrent(
										(float) (2), ba)),
								(int) (parent.__c.PerXToCurrent(
										(float) (2), ba)));
						parent._can.Initialize(
								(android.view.View) (parent._canpan
										.getObject()));
						// _preparefeiertage runs once per rebuild, before any month asks
						// _isfeiertag or _getfeiertagname.
						parent._dateutils._preparefeiertage(ba);
						// _mytop starts 1%Y below the top of the scroll panel; each _paintmonth
						// call moves it below the month it drew.
						parent._mytop = parent.__c.PerYToCurrent((float) (1),
								ba);
						parent._last_label_pool_id = (int) (0);
						// The text size key is reset to "q5" on each run, because several modes
						// switch it to "q4" and the field would otherwise keep that value.
						parent._sizetext = "q5";
						break;

					case 1:
						this.state = 4;
						if (parent._modlayout._is_tablet) {
							this.state = 3;
						}
						break;

					case 3:
						state = 4;
						// On tablets every width is a fraction of half the screen: a 49%X field
						// with 16%X between date columns. Two months then fit side by side, one at
						// 1%X and one at 51%X (states 9 and 12). Phones keep the _class_globals
						// values, a 96%X field and a 33%X column gap.
						parent._widthschichtnames = parent.__c.PerXToCurrent(
								(float) (15), ba);
						parent._abstanddatumschicht = parent.__c.PerXToCurrent(
								(float) (16), ba);
						parent._abstandzudatum = parent.__c.PerXToCurrent(
								(float) (4), ba);
						parent._sizefield = parent.__c.PerXToCurrent(
								(float) (49), ba);
						break;

					case 4:
						// loop over the twelve months
						this.step22 = 1;
						// step22 is always 1 here, so the test in state 33 reduces to _i <= 12,
						// and state 34 advances _i by one after each month.
						this.limit22 = (int) (12);
						this._i = (int) (1);
						this.state = 33;
						break;

					case 6:
						this.state = 7;
						break;

					case 7:
						this.state = 14;
						if (parent._modlayout._is_tablet) {
							this.state = 9;
						}
						break;

					case 9:
						this.state = 10;
						parent._leftfirst = parent.__c.PerXToCurrent(
								(float) (1), ba);
						break;

					case 10:
						// on tablets every even month goes to the right column
						this.state = 13;
						// _i / 2 has no fractional part only for even months. For _i = 2, 1.0 % 1
						// is 0 and state 12 runs. For _i = 3, 1.5 % 1 is 0.5, so the month stays
						// in the left column at 1%X.
						if ((((double) (_i) / (double) (2)) % 1) == 0) {
							this.state = 12;
						}
						break;

					case 12:
						this.state = 13;
						parent._leftfirst = parent.__c.PerXToCurrent(
								(float) (51), ba);
						// An even month takes the top of the previous month's panel (_lastpan, set
						// by _paintmonth), so January and February share a row. The next odd month
						// then starts at the _mytop left by the even month's _paintmonth.
						parent._mytop = parent._lastpan.getTop();
						break;

					case 13:
						this.state = 14;
						break;

					case 14:
						this.state = 31;
						// Mode to builder: 0 _createdatafield, 1 nothing, 2 _createferien, 3
						// _createspesen, 4 _createfeiertage, 5 _createzeitenfield, 6
						// _createtermine, 7 _createarbeitsnotiz. A value outside 0 to 7 also falls
						// through to state 31, so no month is drawn.
						switch (parent._filtermode) {
							case 0:
								this.state = 16;
								break;
							case 1:
								this.state = 18;
								break;
							case 2:
								this.state = 20;
								break;
							case 3:
								this.state = 22;
								break;
							case 4:
								this.state = 24;
								break;
							case 5:
								this.state = 26;
								break;
							case 6:
								this.state = 28;
								break;
							case 7:
								this.state = 30;
								break;
						}
						break;

					case 16:
						this.state = 31;
						parent._createdatafield(_i,
								parent._clsmai._actyear);
						break;

					// Mode 1 paints no month at all; the loop simply moves on to the next month.
					case 18:
						this.state = 31;
						break;

					case 20:
						this.state = 31;
						parent._sizetext = "q4";
						// _fontsize is recomputed for "q4" here because _createferien shortens its
						// texts through _shorttext, which measures at _fontsize.
						parent._fontsize = parent._modlayout
								._getfontsizeratio(ba, parent._sizetext);
						parent._createferien(_i,
								parent._clsmai._actyear);
						break;

					case 22:
						this.state = 31;
						// The month's expense list is loaded into _spesenliste before
						// _createspesen runs for the same month and year.
						parent._spesenliste = parent._global._mysql(
								ba)._getmonthspesenlist(_i,
										parent._clsmai._actyear);
						parent._createspesen(_i,
								parent._clsmai._actyear);
						break;

					case 24:
						this.state = 31;
						parent._sizetext = "q4";
						parent._createfeiertage(_i,
								parent._clsmai._actyear);
						break;

					case 26:
						this.state = 31;
						parent._sizetext = "q5";
						parent._createzeitenfield(_i,
								parent._clsmai._actyear);
						break;

					case 28:
						this.state = 31;
						parent._sizetext = "q4";
						parent._createtermine(_i,
								parent._clsmai._actyear);
						break;

					case 30:
						this.state = 31;
						parent._sizetext = "q4";
						parent._createarbeitsnotiz(_i,
								parent._clsmai._actyear);
						break;

					case 31:
						this.state = 34;
						break;

					// Reached once the loop bound is passed. Sleep(0) hands control back to the
					// caller of _prepareentrys, and state 35 runs when this object is resumed,
					// after all month panels have been added.
					case 32:
						this.state = -1;
						anywheresoftware.b4a.keywords.Common.Sleep(ba, this,
								0);
						this.state = 35;
						return;
					case 33:
						this.state = 32;
						if ((step22 > 0 && _i <= limit22)
								|| (step22 < 0 && _i >= limit22)) {
							this.state = 6;
						}
						break;

					case 34:
						this.state = 33;
						_i = ((_i + step22)) + (0);
						break;

					case 35:
						this.state = -1;
						// _paintmonth recorded _heutetop as the top of the current month's panel.
						// If the current month isn't among those painted, _heutetop keeps its
						// earlier value, which is 0 from _class_globals on the first run.
						parent._myscroll.setScrollPosition(
								(int) (parent._heutetop));
						parent._ferien._show = _ferienold;
						// After the canvas is released and its helper panel removed, later
						// measuring in _getmeasurewidthsize goes through its fallback, which
						// builds a temporary canvas.
						parent._can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) (anywheresoftware.b4a.keywords.Common.Null);
						parent._canpan.RemoveView();
						break;
				}
			}
		}
	}
	/**
	 * Static, so it is shared by all instances: the first innerInitialize fills it with this
	 * class's subs, and later BA objects reuse it.
	 */
	private static HashMap<String, Method> htSubs;
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Calendar scroll view handed in by _initialize. All month panels, and the helper panel for
	 * the canvas, go into its inner panel.
	 */
	public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
	/**
	 * Scroll list of the statistics page. _createstatview re-initializes it, and _paintheader and
	 * _paintstatentry add their rows to its panel.
	 */
	public anywheresoftware.b4a.objects.ScrollViewWrapper _scrstat = null;
	public velveto.VerdienstplanerTrail.clssql _mysql = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panbg = null;
	/**
	 * Outer panel of the month painted last. The rebuild reads its top to place an even month
	 * beside the odd one.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper _lastpan = null;
	/**
	 * Canvas used only for measuring and drawing date text. It is valid only while a rebuild or
	 * _shortnames runs, and is Null otherwise.
	 */
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
	/**
	 * 2%X helper view that carries _can. It is attached to the scroll panel only while the canvas
	 * is in use.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper _canpan = null;
	public velveto.VerdienstplanerTrail.clsmain _clsmai = null;
	public anywheresoftware.b4a.objects.StringUtils _strutils = null;
	/**
	 * The filter button added last. _addfiltertyp reads it for the row top in landscape, and
	 * _showfilter reads it for the box height.
	 */
	public velveto.VerdienstplanerTrail.clsinterface _lastfilterpan = null;
	public velveto.VerdienstplanerTrail.clsferien _ferien = null;
	public velveto.VerdienstplanerTrail.clssql._struspesen _spesen = null;
	/**
	 * Container of the statistics page below its top bar. _checkforentrys and _createstatview
	 * empty and refill it.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper _panstat = null;
	public anywheresoftware.b4a.objects.PanelWrapper _subpanel = null;
	public anywheresoftware.b4a.objects.collections.List _lstpanels = null;
	public anywheresoftware.b4a.objects.collections.List _lstschichtnamen = null;
	public anywheresoftware.b4a.objects.collections.List _lstschichtnamenkurz = null;
	public anywheresoftware.b4a.objects.collections.List _lstheaders = null;
	public anywheresoftware.b4a.objects.collections.List _lstheaderlines = null;
	/**
	 * Vertical layout cursor in pixels, shared by the calendar panel, the filter overlay (_panbg)
	 * and the statistics list (_scrstat). Each paint step places its views at _mytop and moves it
	 * below them, so whoever starts a build must set it first.
	 */
	public int _mytop = 0;
	/**
	 * Selects which builder the rebuild calls for each month. It is set only by _filterclicked, to
	 * 0 to 7.
	 */
	public int _filtermode = 0;
	public String _bundesland = "";
	/**
	 * Pool of label views that grows as needed and never shrinks. Labels are reused by position
	 * from _last_label_pool_id upward.
	 */
	public anywheresoftware.b4a.objects.collections.List _lstlabelpool = null;
	/**
	 * Index of the next pool label to hand out. Builds reset it to 0 after clearing the views that
	 * held the labels.
	 */
	public int _last_label_pool_id = 0;
	public int _fontsize = 0;
	public anywheresoftware.b4a.objects.collections.List _spesenliste = null;
	/**
	 * Empty means no shift filter. Otherwise the entry-based builders keep only entries whose
	 * converted shift name equals this text.
	 */
	public String _schichtfiltername = "";
	public String _text_frei = "";
	public String _text_keiner = "";
	public String _text_schicht = "";
	public String _text_ferien = "";
	public String _text_spesen = "";
	public String _text_feiertage = "";
	public String _text_schichtzeiten = "";
	public String _text_arbeitsnotiz = "";
	public String _text_termine = "";
	public String _text_km = "";
	public String _text_deaktivieren = "";
	public String _text_nur_schicht = "";
	public String _text_allgemein = "";
	public String _text_schichtkalender = "";
	public String _text_abgelaufen = "";
	public String _text_tag = "";
	public String _text_tage = "";
	public String _text_gesamt = "";
	public String _text_daten_von = "";
	public String _text_titel_stat = "";
	public String _text_modi = "";
	public String _text_noch = "";
	public String _text_was_calculated = "";
	/**
	 * From the app settings: when true, days without a shown entry get _text_frei, otherwise an
	 * empty text.
	 */
	public boolean _showfree = false;
	/**
	 * Height of a month header strip, 6%Y or 9%Y through _convertdefaultvalue. Header buttons are
	 * 80% of it.
	 */
	public int _heighttop = 0;
	public int _fieldheight = 0;
	/**
	 * Month panel backgrounds with alpha 180; the second one is used for the current month.
	 */
	public int _standardtransparentbg = 0;
	public int _standardtransparentbgnow = 0;
	public int _colorbgfilter = 0;
	/**
	 * Font size keys for entry labels (_sizetext) and date labels (_sizetextlow). Some filter
	 * modes change _sizetext.
	 */
	public String _sizetext = "";
	public String _sizetextlow = "";
	/**
	 * Colors for the day kinds 1 (Sunday), 2 (holiday), 3 (today) and any other kind. They are 0
	 * here and set in _initialize.
	 */
	public int _colsonntag = 0;
	public int _colfeiertag = 0;
	public int _coltoday = 0;
	public int _colelse = 0;
	/**
	 * Top of the current month's panel within the calendar, used as the scroll target after a
	 * rebuild.
	 */
	public int _heutetop = 0;
	/**
	 * Phone layout values: shift name width, gap between date columns, indent of entries next to
	 * the date, left edge of a month, and month width. The rebuild replaces most of them on
	 * tablets.
	 */
	public int _widthschichtnames = 0;
	public int _leftfirst = 0;
	public int _abstanddatumschicht = 0;
	public int _abstandzudatum = 0;
	public int _sizefield = 0;
	/**
	 * Landscape layout of the filter buttons: _doleftright turns the two columns on, and _isright
	 * says which column the next button goes into.
	 */
	public boolean _doleftright = false;
	public boolean _isright = false;
	/**
	 * When true, each day shows at most its first entry that passes the filter.
	 */
	public boolean _showonlyoneentry = false;
	/**
	 * Index of the selected statistics mode in the drop-down list.
	 */
	public int _statid = 0;
	public velveto.VerdienstplanerTrail.clshelperyearfield._strucalcstat _stat = null;
	/**
	 * Number of months counted by _datenaufbereiten; the per-month averages divide by it.
	 */
	public int _calcmonth = 0;
	/**
	 * List searched by _getmonthstring: "$month|year" markers, each followed by that month's data
	 * string.
	 */
	public anywheresoftware.b4a.objects.collections.List _tmplststat = null;
	public String _username = "";
	public velveto.VerdienstplanerTrail.clsinterface _spimodus = null;
	/**
	 * Titles of the first and last month with data, shown as the range above the statistics list.
	 */
	public String _strfirstmonth = "";
	public String _strlastmonth = "";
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
	public velveto.VerdienstplanerTrail.oxtraschichtzuschlaegeubersicht _oxtraschichtzuschlaegeubersicht = null;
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

	/**
	 * Creates the BA object once per instance and the shared sub map once per class, then runs
	 * _class_globals to set the field defaults. In shell mode that call goes through reflection;
	 * otherwise it is raised as the "class_globals" event. It must run before any field is read,
	 * which is why _initialize calls it first.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "velveto.VerdienstplanerTrail.clshelperyearfield");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", velveto.VerdienstplanerTrail.clshelperyearfield.class).invoke(this, new Object[] {null});
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	/**
	 * Draws one day at (_links, _mytop) inside a month panel and returns the top for the next day.
	 * It places a date label colored by the day kind, then one label per "|"-separated entry, each
	 * colored from the parallel _steller field, stacked downward.
	 */
	public int  _addentry(anywheresoftware.b4a.objects.PanelWrapper _pan,
			int _links, int _art, String _schichten, String _steller,
			String _iddatum, int _mytop) throws Exception {
		anywheresoftware.b4a.objects.LabelWrapper _lbla = null;
		int _f = 0;
		anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
		anywheresoftware.b4a.objects.collections.List _arrschichten = null;
		anywheresoftware.b4a.objects.collections.List _arrsteller = null;
		int _max = 0;
		int _i = 0;

		// _art comes from the builders: 1 Sunday, 2 public or own holiday, 3 today. Any other
		// value, 0 included, uses the normal date color.
		switch (_art) {
		case 1: {
			_f = _colsonntag;
			break; }
		case 2: {
			_f = _colfeiertag;
			break; }
		case 3: {
			_f = _coltoday;
			break; }
		default: {
			_f = _colelse;
			break; }
		}
		// The date label is placed at the passed top, and its own height is not added to _mytop.
		// The first entry label therefore starts at the same top and sits beside the date,
		// indented by _abstandzudatum.
		_lbla = _getlabelfrompool();
		_pan.AddView((android.view.View)(_lbla.getObject()),_links,_mytop,_widthschichtnames,__c.PerYToCurrent((float) (8),ba));
		_formatlbl2(_lbla,_iddatum,_f);
		// The date is also drawn on the helper canvas at the same coordinates; that canvas belongs
		// to the small helper panel, not to _pan.
		_can.DrawText(ba,_iddatum,(float) (_links),(float) (_mytop),__c.Typeface.DEFAULT,(float) (_modlayout._getfontsizeratio(ba,_sizetextlow)),_f,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
		// texts and colors of several entries of the day are separated by "|"
		_arrschichten = __c.ArrayToList(__c.Regex.Split("\\|",_schichten));
		_arrsteller = __c.ArrayToList(__c.Regex.Split("\\|",_steller));
		// Field i of _steller is the color number for field i of _schichten, read with
		// ObjectToNumber. Example: "A|B" with a two-number color string gives two labels, one
		// under the other, each moving _mytop down by its measured height.
		_max = (int) (_arrschichten.getSize()-1);
		{
			final int step206 = 1;
			final int limit206 = _max;
			_i = (int) (0) ;
			for (;_i <= limit206 ;_i = _i + step206 ) {
				_lbl = _getlabelfrompool();
				// A pool label is taken on every pass, but it is added only for the first entry or
				// for a text that isn't a single space, so later " " entries take no room. The
				// first entry is always placed, even when blank, so every day keeps at least one
				// line.
				if (_i<=0 || (_arrschichten.Get(_i)).equals((Object)(" "))==__c.False) { 
					_pan.AddView((android.view.View)(_lbl.getObject()),(int) (_links+_abstandzudatum),_mytop,_widthschichtnames,__c.PerYToCurrent((float) (8),ba));
					_mytop = (int) (_formatlbl(_lbl,BA.ObjectToString(_arrschichten.Get(_i)),(int)(BA.ObjectToNumber(_arrsteller.Get(_i)))));
				};
			}
		};
		// Sundays get 3 dip of extra space below, leaving a small gap after the last day of each
		// week.
		if (_art==1) { 
			_mytop = (int) (_mytop+__c.DipToCurrent((int) (3)));};
		return _mytop;
	}
	/**
	 * Adds one filter button, or the shift drop-down, to the filter overlay at _mytop, and moves
	 * _mytop below it. The button reports clicks with its tag through clsinterface.
	 */
	public String  _addfiltertyp(String _was,int _width,int _height,String _tag) throws Exception {
		velveto.VerdienstplanerTrail.clsinterface _d = null;
		int _abstand = 0;
		anywheresoftware.b4a.objects.collections.List _lst = null;
		int _i = 0;

		_d = new velveto.VerdienstplanerTrail.clsinterface();
		// Centred: on a 1000 px wide screen with _width 600, _abstand = 500 - 300 = 200.
		_abstand = (int) (__c.PerXToCurrent((float) (50),ba)-_width/(double)2);
		_d._initialize(ba,"Main","FilterClicked");
		_d._setisvaluefieldtagesansicht(__c.True);
		_d._setisbutton(__c.True);
		// The tag is a prefix ("$" for a display mode, "%" for the shift filter) followed by the
		// visible text. _filterclicked tests both parts.
		_d._tag = _tag+_was;
		// in landscape the filter buttons are placed in two columns
		if (_doleftright==__c.True) { 
			// In landscape the width comes from _convertdefaultvalue with 60%X or 24%X. A right
			// button starts at 50.5%X at the top of the button just placed; a left one ends at
			// 49.5%X, leaving 1%X between them. _isright flips after every button, so buttons
			// alternate left, right, left.
			_width = (int) (_modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (60),ba),__c.PerXToCurrent((float) (24),ba)));
			if (_isright==__c.True) { 
				_abstand = __c.PerXToCurrent((float) (50.5),ba);
				_mytop = _lastfilterpan._gettop();
			}else {
				_abstand = (int) (__c.PerXToCurrent((float) (49.5),ba)-_width);
			};
			_isright = (_isright==__c.False);
		};
		// The shift filter is a drop-down whose list is the label text followed by all shift
		// names, each passed through _convertshiftname. Choosing the first item yields
		// _text_schicht, for which _filterclicked returns early.
		if ((_was).equals(_text_schicht)) { 
			_lst = new anywheresoftware.b4a.objects.collections.List();
			_lst.Initialize();
			_lst.AddAll(_mysql._getschichtnames());
			_lst.InsertAt((int) (0),(Object)(_was));
			{
				final int step11 = 1;
				final int limit11 = (int) (_lst.getSize()-1);
				_i = (int) (0) ;
				for (;_i <= limit11 ;_i = _i + step11 ) {
					_lst.Set(_i,(Object)(_global._convertshiftname(ba,BA.ObjectToString(_lst.Get(_i)))));
				}
			};
			_panbg.AddView((android.view.View)(_d._createdropdownmenu().getObject()),_abstand,_mytop,_width,_height);
			_d._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(__c.Null)),_lst,_was,"");
		}else {
			// Every other filter is a value field used as a plain button, showing its text with no
			// edit mode.
			_panbg.AddView((android.view.View)(_d._createvaluefield().getObject()),_abstand,_mytop,_width,_height);
			_d._settextcolor(_modlayout._getcolorfont(ba,"0202"));
			_d._setmode(_d._mode_nothing);
			_d._settext(_was);
		};
		// The next button starts 1%Y below this one. Because the cursor is taken from the button
		// just placed, a right-hand button in landscape keeps the row's top.
		_mytop = (int) (_d._gettop()+_d._getheight()+_modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (1),ba),__c.PerYToCurrent((float) (1),ba)));
		_lastfilterpan = _d;
		return "";
	}
	/**
	 * Adds a section title and a 1 dip black rule below it to the filter overlay. Both are
	 * recorded so that _showfilter can move them to the box edges once the box size is known.
	 * _isright is cleared so the first button after a header goes into the left column, and _mytop
	 * ends 1%Y under the rule.
	 */
	public String  _addheader(String _text) throws Exception {
		anywheresoftware.b4a.objects.LabelWrapper _lblheader = null;
		anywheresoftware.b4a.objects.PanelWrapper _panh = null;

		_lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
		_lblheader.Initialize(ba,"");
		_panh = new anywheresoftware.b4a.objects.PanelWrapper();
		_panh.Initialize(ba,"");
		_panbg.AddView((android.view.View)(_lblheader.getObject()),__c.PerXToCurrent((float) (2),ba),_mytop,__c.PerXToCurrent((float) (60),ba),__c.PerYToCurrent((float) (8),ba));
		_lblheader.setText(BA.ObjectToCharSequence(_text));
		_modlayout._setfontsize(ba,_lblheader,"q4");
		_lblheader.setTextColor(__c.Colors.Black);
		_panbg.AddView((android.view.View)(_panh.getObject()),(int) (0),(int) (_lblheader.getTop()+_lblheader.getHeight()),_panbg.getWidth(),__c.DipToCurrent((int) (1)));
		_panh.setColor(__c.Colors.Black);
		_lstheaders.Add((Object)(_lblheader.getObject()));
		_lstheaderlines.Add((Object)(_panh.getObject()));
		_isright = __c.False;
		_mytop = (int) (_panh.getTop()+_panh.getHeight()+__c.PerYToCurrent((float) (1),ba));
		return "";
	}
	/**
	 * Handler of the coin button ("butcalc") in a month header. The month name's index in Monate
	 * plus one becomes the results page's month string, so index 0 gives "1". The year part is
	 * passed on as text before the results activity starts.
	 */
	public String  _butcalc_click() throws Exception {
		anywheresoftware.b4a.objects.ButtonWrapper _but = null;
		String[] _arr = null;

		_but = new anywheresoftware.b4a.objects.ButtonWrapper();
		_but.setObject((android.widget.Button)(__c.Sender(ba)));
		// the tag holds "<month name> <year>"
		_arr = __c.Regex.Split(" ",BA.ObjectToString(_but.getTag()));
		_oresults._monat = BA.NumberToString(_global._date.Monate.IndexOf(_arr[(int) (0)])+1);
		_oresults._jahr = _arr[(int) (1)];
		__c.StartActivity(ba,(Object)(_oresults.getObject()));
		return "";
	}
	/**
	 * Starts the resumable handler. This call returns at its Sleep(0), and the rest runs later.
	 */
	public void  _butedit_click() throws Exception
	{
ResumableSub_butEdit_Click rsub = new ResumableSub_butEdit_Click(this);
rsub.resume(ba, null);
}
/**
 * Recalculates every stored month before the statistics are read, showing a progress line for each
 * month that has data. It uses its own scroll view inside _panstat and throws that view away at
 * the end.
 */
public String  _checkforentrys() throws Exception {
		anywheresoftware.b4a.objects.ScrollViewWrapper _scr = null;
		anywheresoftware.b4a.objects.collections.List _l = null;
		int _max = 0;
		velveto.VerdienstplanerTrail.clscalculate _c = null;
		int _i = 0;
		String[] _arr = null;

		_scr = new anywheresoftware.b4a.objects.ScrollViewWrapper();
		// The 1099 dip inner height is only a start; each pass sets it to _mytop, so the panel
		// grows with the messages.
		_scr.Initialize(ba,__c.DipToCurrent(1099));
		_panstat.AddView((android.view.View)(_scr.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_panstat.getHeight());
		_l = new anywheresoftware.b4a.objects.collections.List();
		// Each item is a "|"-separated string with the month in field 0 and the year in field 1,
		// both parsed as numbers.
		_l = _global._mysql(ba)._getmonth();
		_max = (int) (_l.getSize()-1);
		_c = new velveto.VerdienstplanerTrail.clscalculate();
		_showwaitmessage("Berechnung beginnt. Zeit f\u00fcr Kaffee.",_scr);
		{
			final int step7 = 1;
			final int limit7 = _max;
			_i = (int) (0) ;
			for (;_i <= limit7 ;_i = _i + step7 ) {
				_arr = __c.Regex.Split("\\|",BA.ObjectToString(_l.Get(_i)));
				_scr.getPanel().setHeight(_mytop);
				// Scrolling to 500%Y, far past any content, keeps the newest message in view.
				_scr.setScrollPosition(__c.PerYToCurrent((float) (500),ba));
				// clscalculate is re-initialized for each month. Only months that aren't empty are
				// calculated, with _forcestatistik set before _calc.
				_c._initialize(ba,(int) (1),(int)(Double.parseDouble(_arr[(int) (0)])),(int)(Double.parseDouble(_arr[(int) (1)])),(int) (0),(int) (0),(int) (0));
				if (_c._ismonthempty()==__c.False) { 
					_c._forcestatistik = __c.True;
					_c._calc();
					// Remaining count: with 5 months and _i = 0 it shows 5 - 2 - 0 = 3. Empty
					// months are skipped without a message.
					_showwaitmessage(BA.ObjectToString(_global._date.Monate.Get((int) (Double.parseDouble(_arr[(int) (0)])-1)))+" "+_arr[(int) (1)]+" "+_text_was_calculated+" ("+_text_noch+" "+BA.NumberToString(_l.getSize()-2-_i)+") ",_scr);
				};
			}
		};
		// The progress view is discarded: pool index and cursor go back to 0 and _panstat is
		// emptied, so _createstatview continues from a clean state.
		_last_label_pool_id = (int) (0);
		_panstat.RemoveAllViews();
		_mytop = (int) (0);
		return "";
	}
	/**
	 * Field defaults, run from innerInitialize before _initialize's own code. The layout values
	 * are the phone values (20%X names, 33%X column gap, 10%X indent, 96%X field), which the
	 * rebuild replaces on tablets. The day-kind colors start at 0 and only get real values in
	 * _initialize, and _fieldheight becomes 30%Y in each _paintmonth.
	 */
	public String  _class_globals() throws Exception{
		_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
		_scrstat = new anywheresoftware.b4a.objects.ScrollViewWrapper();
		_mysql = new velveto.VerdienstplanerTrail.clssql();
		_panbg = new anywheresoftware.b4a.objects.PanelWrapper();
		_lastpan = new anywheresoftware.b4a.objects.PanelWrapper();
		_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
		_canpan = new anywheresoftware.b4a.objects.PanelWrapper();
		_clsmai = new velveto.VerdienstplanerTrail.clsmain();
		_strutils = new anywheresoftware.b4a.objects.StringUtils();
		_lastfilterpan = new velveto.VerdienstplanerTrail.clsinterface();
		_ferien = new velveto.VerdienstplanerTrail.clsferien();
		_spesen = new velveto.VerdienstplanerTrail.clssql._struspesen();
		_panstat = new anywheresoftware.b4a.objects.PanelWrapper();
		_subpanel = new anywheresoftware.b4a.objects.PanelWrapper();
		_lstpanels = new anywheresoftware.b4a.objects.collections.List();
		_lstschichtnamen = new anywheresoftware.b4a.objects.collections.List();
		_lstschichtnamenkurz = new anywheresoftware.b4a.objects.collections.List();
		_lstheaders = new anywheresoftware.b4a.objects.collections.List();
		_lstheaderlines = new anywheresoftware.b4a.objects.collections.List();
		_mytop = 0;
		_filtermode = (int) (0);
		_bundesland = "";
		_lstlabelpool = new anywheresoftware.b4a.objects.collections.List();
		_last_label_pool_id = 0;
		_fontsize = 0;
		_spesenliste = new anywheresoftware.b4a.objects.collections.List();
		_schichtfiltername = "";
		_text_frei = "Frei";
		// The remaining _text_ fields stay empty until _loadstrings fills them from the
		// translation tables; only _text_frei has a built-in default.
		_text_keiner = "";
		_text_schicht = "";
		_text_ferien = "";
		_text_spesen = "";
		_text_feiertage = "";
		_text_schichtzeiten = "";
		_text_arbeitsnotiz = "";
		_text_termine = "";
		_text_km = "";
		_text_deaktivieren = "";
		_text_nur_schicht = "";
		_text_allgemein = "";
		_text_schichtkalender = "";
		_text_abgelaufen = "";
		_text_tag = "";
		_text_tage = "";
		_text_gesamt = "";
		_text_daten_von = "";
		_text_titel_stat = "";
		_text_modi = "";
		_text_noch = "";
		_text_was_calculated = "";
		_showfree = false;
		_heighttop = 0;
		_fieldheight = __c.DipToCurrent((int) (1));
		// Semi-transparent fills: the light one (alpha 180) for month panels, the second for the
		// current month's header, and black at alpha 150 to dim the screen behind the filter box.
		_standardtransparentbg = __c.Colors.ARGB((int) (180),(int) (240),(int) (240),(int) (240));
		_standardtransparentbgnow = __c.Colors.ARGB((int) (180),(int) (173),(int) (216),(int) (230));
		_colorbgfilter = __c.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0));
		_sizetext = "q5";
		_sizetextlow = "q4";
		_colsonntag = 0;
		_colfeiertag = 0;
		_coltoday = 0;
		_colelse = 0;
		_heutetop = 0;
		_widthschichtnames = __c.PerXToCurrent((float) (20),ba);
		_leftfirst = __c.PerXToCurrent((float) (2),ba);
		_abstanddatumschicht = __c.PerXToCurrent((float) (33),ba);
		_abstandzudatum = __c.PerXToCurrent((float) (10),ba);
		_sizefield = __c.PerXToCurrent((float) (96),ba);
		_doleftright = __c.False;
		_isright = __c.False;
		_showonlyoneentry = __c.False;
		_statid = (int) (0);
		_stat = new velveto.VerdienstplanerTrail.clshelperyearfield._strucalcstat();
		_calcmonth = 0;
		_tmplststat = new anywheresoftware.b4a.objects.collections.List();
		_username = "";
		_spimodus = new velveto.VerdienstplanerTrail.clsinterface();
		_strfirstmonth = "";
		_strlastmonth = "";
		return "";
	}
	/**
	 * Builds one month for mode 7 and hands it to _paintmonth. For each day from 1 to _max it
	 * appends exactly one item to each of four lists, so all stay in step: date label, day kind,
	 * color and text. A day's entries that pass the shift filter are joined with "|" in both text
	 * and color, so two notes give "n1|n2" with "c1|c2". A day without any gets _text_frei or ""
	 * on _colelse. The other entry-based builders follow the same scheme.
	 */
	public String  _createarbeitsnotiz(int _monat,int _jahr) throws Exception {
		anywheresoftware.b4a.objects.collections.List _lstdatum = null;
		anywheresoftware.b4a.objects.collections.List _lstart = null;
		anywheresoftware.b4a.objects.collections.List _lstcolor = null;
		anywheresoftware.b4a.objects.collections.List _lsttext = null;
		int _max = 0;
		boolean _today = false;
		int _nowday = 0;
		String _s = "";
		int _art = 0;
		BA.IterableList _arr = null;
		boolean _added = false;
		velveto.VerdienstplanerTrail.clssqlex._strucdayentry _d = null;
		String _text = "";
		String _c = "";
		int _i = 0;

		_lstdatum = new anywheresoftware.b4a.objects.collections.List();
		_lstdatum.Initialize();
		_lstart = new anywheresoftware.b4a.objects.collections.List();
		_lstart.Initialize();
		_lstcolor = new anywheresoftware.b4a.objects.collections.List();
		_lstcolor.Initialize();
		_lsttext = new anywheresoftware.b4a.objects.collections.List();
		_lsttext.Initialize();
		// The day count (28 to 31) bounds the loop and so the sizes of the lists that _paintmonth
		// reads.
		_max = _dateutils._tageimmonat(ba,_monat,_jahr);
		_today = __c.False;
		_nowday = (int) (0);
		// _today is true only when this is the current month of the current year. _nowday is read
		// in every case but used only then.
		if (__c.DateTime.GetMonth(__c.DateTime.getNow())==_monat && __c.DateTime.GetYear(__c.DateTime.getNow())==_jahr) { 
			_today = __c.True;};
		_nowday = __c.DateTime.GetDayOfMonth(__c.DateTime.getNow());
		_s = "";
		_art = 0;
		{
			final int step18 = 1;
			final int limit18 = _max;
			_i = (int) (1) ;
			for (;_i <= limit18 ;_i = _i + step18 ) {
				_art = (int) (0);
				// Date label: the day formatted by _global._format, a space, and the first two
				// letters of the weekday name.
				_s = _global._format(ba,_i)+" "+_dateutils._getwochentag(ba,_i,_monat,_jahr).substring((int) (0),(int) (2));
				_lstdatum.Add((Object)(_s));
				// Kind priority, each overriding the one before: Sunday (weekday 7) gives 1, a
				// public holiday for _bundesland or an own holiday gives 2, and today gives 3. A
				// holiday Sunday is therefore 2, and today wins over all.
				if (_dateutils._getwochentag3(ba,_i,_monat,_jahr)==7) { 
					_art = (int) (1);};
				if (_dateutils._isfeiertag(ba,BA.NumberToString(_i),BA.NumberToString(_monat),_bundesland,BA.NumberToString(_jahr))) { 
					_art = (int) (2);
				}else {
					if (_dateutils._iseigenerfeiertagbool(ba,BA.NumberToString(_i-1),BA.NumberToString(_monat),BA.NumberToString(_jahr))) { 
						_art = (int) (2);
					};
				};
				if (_today==__c.True) { 
					if (_nowday==_i) { 
						_art = (int) (3);
					};
				};
				_lstart.Add((Object)(_art));
				_added = false;
				// The day's entry ids come from the day-entry store, and each id is loaded
				// separately with _tageseintrag_get.
				_arr = _global._mysqlex(ba)._tageseintrag_getuniqueids(BA.NumberToString(_monat),BA.NumberToString(_jahr),_i);
				final BA.IterableList group75 = _arr;
				final int groupLen75 = group75.getSize()
;int index75 = 0;
;
				for (; index75 < groupLen75;index75++){
					_s = BA.ObjectToString(group75.Get(index75));
					if (_added==__c.True && _showonlyoneentry==__c.True) { 
						break;
					};
					_d = _global._mysqlex(ba)._tageseintrag_get(BA.NumberToString(_monat),BA.NumberToString(_jahr),_s);
					// The filter compares against the converted shift name, the same conversion
					// applied to the names in the filter drop-down.
					if ((_schichtfiltername).equals("") || (_schichtfiltername).equals(_global._convertshiftname(ba,_d.Schichtname))) { 
						_text = _d.Notiz;
						// An empty note becomes a single space so it still fills a field in the
						// joined string. _addentry then shows it as a blank first line, or skips
						// it as a later entry.
						if ((_text).equals("")) { 
							_text = " ";};
						_c = _modlayout._checkcolorshift(ba,_d);
						// further entries of the same day are appended with "|"
						if (_added==__c.False) { 
							_lstcolor.Add((Object)(_c));
							_lsttext.Add((Object)(_text));
						}else {
							_lstcolor.Set((int) (_lstcolor.getSize()-1),(Object)(BA.ObjectToString(_lstcolor.Get((int) (_lstcolor.getSize()-1)))+"|"+_c));
							_lsttext.Set((int) (_lsttext.getSize()-1),(Object)(BA.ObjectToString(_lsttext.Get((int) (_lsttext.getSize()-1)))+"|"+_text));
						};
						_added = __c.True;
					};
				}
				// Nothing passed the filter, but one text and one color are still added, keeping
				// all four lists at one item per day. This color is the int _colelse while entries
				// add strings; _addentry reads both as text and then as a number.
				if (_added==__c.False) { 
					if (_showfree==__c.True) { 
						_lsttext.Add((Object)(_text_frei));
					}else {
						_lsttext.Add((Object)(""));
					};
					_lstcolor.Add((Object)(_colelse));
				};
			}
		};
		_paintmonth(BA.ObjectToString(_global._date.Monate.Get((int) (_monat-1)))+" "+BA.NumberToString(_jahr),_lstdatum,_lstart,_lstcolor,_lsttext,_max);
		return "";
	}
	/**
	 * Builds one month for mode 0, the default view. It works like _createarbeitsnotiz, but each
	 * entry's text is the shortened name of its shift.
	 */
	public String  _createdatafield(int _monat,int _jahr) throws Exception {
		anywheresoftware.b4a.objects.collections.List _lstdatum = null;
		anywheresoftware.b4a.objects.collections.List _lstart = null;
		anywheresoftware.b4a.objects.collections.List _lstcolor = null;
		anywheresoftware.b4a.objects.collections.List _lsttext = null;
		int _max = 0;
		boolean _today = false;
		int _nowday = 0;
		String _s = "";
		int _art = 0;
		BA.IterableList _arr = null;
		boolean _added = false;
		velveto.VerdienstplanerTrail.clssqlex._strucdayentry _d = null;
		String _sft = "";
		String _c = "";
		int _i = 0;

		_lstdatum = new anywheresoftware.b4a.objects.collections.List();
		_lstdatum.Initialize();
		_lstart = new anywheresoftware.b4a.objects.collections.List();
		_lstart.Initialize();
		_lstcolor = new anywheresoftware.b4a.objects.collections.List();
		_lstcolor.Initialize();
		_lsttext = new anywheresoftware.b4a.objects.collections.List();
		_lsttext.Initialize();
		_max = _dateutils._tageimmonat(ba,_monat,_jahr);
		_today = __c.False;
		_nowday = (int) (0);
		if (__c.DateTime.GetMonth(__c.DateTime.getNow())==_monat && __c.DateTime.GetYear(__c.DateTime.getNow())==_jahr) { 
			_today = __c.True;};
		_nowday = __c.DateTime.GetDayOfMonth(__c.DateTime.getNow());
		_s = "";
		_art = 0;
		{
			final int step18 = 1;
			final int limit18 = _max;
			_i = (int) (1) ;
			for (;_i <= limit18 ;_i = _i + step18 ) {
				_art = (int) (0);
				_s = _global._format(ba,_i)+" "+_dateutils._getwochentag(ba,_i,_monat,_jahr).substring((int) (0),(int) (2));
				_lstdatum.Add((Object)(_s));
				if (_dateutils._getwochentag3(ba,_i,_monat,_jahr)==7) { 
					_art = (int) (1);};
				if (_dateutils._isfeiertag(ba,BA.NumberToString(_i),BA.NumberToString(_monat),_bundesland,BA.NumberToString(_jahr))) { 
					_art = (int) (2);
				}else {
					if (_dateutils._iseigenerfeiertagbool(ba,BA.NumberToString(_i-1),BA.NumberToString(_monat),BA.NumberToString(_jahr))) { 
						_art = (int) (2);
					};
				};
				if (_today==__c.True) { 
					if (_nowday==_i) { 
						_art = (int) (3);
					};
				};
				_lstart.Add((Object)(_art));
				_added = false;
				_arr = _global._mysqlex(ba)._tageseintrag_getuniqueids(BA.NumberToString(_monat),BA.NumberToString(_jahr),_i);
				final BA.IterableList group96 = _arr;
				final int groupLen96 = group96.getSize()
;int index96 = 0;
;
				for (; index96 < groupLen96;index96++){
					_s = BA.ObjectToString(group96.Get(index96));
					if (_added==__c.True && _showonlyoneentry==__c.True) { 
						break;
					};
					_d = _global._mysqlex(ba)._tageseintrag_get(BA.NumberToString(_monat),BA.NumberToString(_jahr),_s);
					// The converted name is kept in _sft only for the filter comparison; the text
					// shown comes from the short-name list.
					_sft = _global._convertshiftname(ba,_d.Schichtname);
					if ((_schichtfiltername).equals("") || (_schichtfiltername).equals(_sft)) { 
						// SchichtID is parsed as a number and used as an index into
						// _lstschichtnamenkurz, which _shortnames fills in the order of
						// _getschichtnamen. It must therefore be a valid 0-based index in that
						// list.
						_s = BA.ObjectToString(_lstschichtnamenkurz.Get((int)(Double.parseDouble(_d.SchichtID))));
						_c = _modlayout._checkcolorshift(ba,_d);
						if (_added==__c.False) { 
							_lstcolor.Add((Object)(_c));
							_lsttext.Add((Object)(_s));
						}else {
							_lstcolor.Set((int) (_lstcolor.getSize()-1),(Object)(BA.ObjectToString(_lstcolor.Get((int) (_lstcolor.getSize()-1)))+"|"+_c));
							_lsttext.Set((int) (_lsttext.getSize()-1),(Object)(BA.ObjectToString(_lsttext.Get((int) (_lsttext.getSize()-1)))+"|"+_s));
						};
						_added = __c.True;
					};
				}
				if (_added==__c.False) { 
					if (_showfree==__c.True) { 
						_lsttext.Add((Object)(_text_frei));
					}else {
						_lsttext.Add((Object)(""));
					};
					_lstcolor.Add((Object)(_colelse));
				};
			}
		};
		_paintmonth(BA.ObjectToString(_global._date.Monate.Get((int) (_monat-1)))+" "+BA.NumberToString(_jahr),_lstdatum,_lstart,_lstcolor,_lsttext,_max);
		return "";
	}
	/**
	 * Builds one month for mode 4, showing holiday names. Unlike the entry builders it adds
	 * exactly one text and one color per day, from three cases in order: a public holiday for
	 * _bundesland, an own holiday, or an empty text on a transparent color. _isuberall marks that
	 * no holiday text has been added for the day yet.
	 */
	public String  _createfeiertage(int _monat,int _jahr) throws Exception {
		anywheresoftware.b4a.objects.collections.List _lstdatum = null;
		anywheresoftware.b4a.objects.collections.List _lstart = null;
		anywheresoftware.b4a.objects.collections.List _lstcolor = null;
		anywheresoftware.b4a.objects.collections.List _lsttext = null;
		int _max = 0;
		boolean _today = false;
		int _nowday = 0;
		String _s = "";
		int _art = 0;
		boolean _isuberall = false;
		velveto.VerdienstplanerTrail.clssql._strufeiertage _f = null;
		int _i = 0;

		_lstdatum = new anywheresoftware.b4a.objects.collections.List();
		_lstdatum.Initialize();
		_lstart = new anywheresoftware.b4a.objects.collections.List();
		_lstart.Initialize();
		_lstcolor = new anywheresoftware.b4a.objects.collections.List();
		_lstcolor.Initialize();
		_lsttext = new anywheresoftware.b4a.objects.collections.List();
		_lsttext.Initialize();
		_max = _dateutils._tageimmonat(ba,_monat,_jahr);
		_today = __c.False;
		_nowday = (int) (0);
		if (__c.DateTime.GetMonth(__c.DateTime.getNow())==_monat && __c.DateTime.GetYear(__c.DateTime.getNow())==_jahr) { 
			_today = __c.True;};
		_nowday = __c.DateTime.GetDayOfMonth(__c.DateTime.getNow());
		_s = "";
		_art = 0;
		_isuberall = false;
		{
			final int step20 = 1;
			final int limit20 = _max;
			_i = (int) (1) ;
			for (;_i <= limit20 ;_i = _i + step20 ) {
				_art = (int) (0);
				_s = _global._format(ba,_i)+" "+_dateutils._getwochentag(ba,_i,_monat,_jahr).substring((int) (0),(int) (2));
				_lstdatum.Add((Object)(_s));
				if (_dateutils._getwochentag3(ba,_i,_monat,_jahr)==7) { 
					_art = (int) (1);};
				if (_dateutils._isfeiertag(ba,BA.NumberToString(_i),BA.NumberToString(_monat),_bundesland,BA.NumberToString(_jahr))) { 
					_art = (int) (2);
					// The holiday name is shortened with _shorttext to fit _widthschichtnames,
					// measured at the current _fontsize.
					_lsttext.Add((Object)(_shorttext(_dateutils._getfeiertagname(ba,_global._format(ba,_i),BA.NumberToString(_monat),BA.NumberToString(_jahr)))));
					_lstcolor.Add((Object)(_colfeiertag));
					_isuberall = __c.False;
				}else {
					_isuberall = __c.True;
				};
				if (_isuberall==__c.True && _dateutils._iseigenerfeiertagbool(ba,BA.NumberToString(_i-1),BA.NumberToString(_monat),BA.NumberToString(_jahr))) { 
					_art = (int) (2);
					// The own-holiday record is fetched for the day itself, and
					// _resetrequestiseigenerfeiertag is called right after, before the next day
					// asks again.
					_f = _dateutils._iseigenerfeiertag(ba,BA.NumberToString(_i),BA.NumberToString(_monat),BA.NumberToString(_jahr));
					_dateutils._resetrequestiseigenerfeiertag(ba);
					_lsttext.Add((Object)(_shorttext(_f.Name)));
					_lstcolor.Add((Object)(_colfeiertag));
					_isuberall = __c.False;
				};
				// no holiday on this day
				if (_isuberall==__c.True) { 
					_lsttext.Add((Object)(""));
					_lstcolor.Add((Object)(__c.Colors.Transparent));
				};
				if (_today==__c.True) { 
					if (_nowday==_i) { 
						_art = (int) (3);
					};
				};
				_lstart.Add((Object)(_art));
			}
		};
		_paintmonth(BA.ObjectToString(_global._date.Monate.Get((int) (_monat-1)))+" "+BA.NumberToString(_jahr),_lstdatum,_lstart,_lstcolor,_lsttext,_max);
		return "";
	}
	/**
	 * Builds one month for mode 2. The text is what _ferien._checkdate returns for the day,
	 * shortened, on _colfeiertag; an empty result gives "" on a transparent color. The own-holiday
	 * test runs even when a public holiday was found, but both set kind 2, so the result is the
	 * same.
	 */
	public String  _createferien(int _monat,int _jahr) throws Exception {
		anywheresoftware.b4a.objects.collections.List _lstdatum = null;
		anywheresoftware.b4a.objects.collections.List _lstart = null;
		anywheresoftware.b4a.objects.collections.List _lstcolor = null;
		anywheresoftware.b4a.objects.collections.List _lsttext = null;
		int _max = 0;
		boolean _today = false;
		int _nowday = 0;
		String _s = "";
		int _art = 0;
		int _i = 0;

		_lstdatum = new anywheresoftware.b4a.objects.collections.List();
		_lstdatum.Initialize();
		_lstart = new anywheresoftware.b4a.objects.collections.List();
		_lstart.Initialize();
		_lstcolor = new anywheresoftware.b4a.objects.collections.List();
		_lstcolor.Initialize();
		_lsttext = new anywheresoftware.b4a.objects.collections.List();
		_lsttext.Initialize();
		_max = _dateutils._tageimmonat(ba,_monat,_jahr);
		_today = __c.False;
		_nowday = (int) (0);
		if (__c.DateTime.GetMonth(__c.DateTime.getNow())==_monat && __c.DateTime.GetYear(__c.DateTime.getNow())==_jahr) { 
			_today = __c.True;};
		_nowday = __c.DateTime.GetDayOfMonth(__c.DateTime.getNow());
		_s = "";
		_art = 0;
		{
			final int step18 = 1;
			final int limit18 = _max;
			_i = (int) (1) ;
			for (;_i <= limit18 ;_i = _i + step18 ) {
				_s = _global._format(ba,_i)+" "+_dateutils._getwochentag(ba,_i,_monat,_jahr).substring((int) (0),(int) (2));
				_lstdatum.Add((Object)(_s));
				// _s is reused here: it held the date label just added, and now holds the
				// _checkdate text.
				_s = _ferien._checkdate(_i,_monat,_jahr);
				_art = (int) (0);
				if (_dateutils._getwochentag3(ba,_i,_monat,_jahr)==7) { 
					_art = (int) (1);};
				if (_dateutils._isfeiertag(ba,BA.NumberToString(_i),BA.NumberToString(_monat),_bundesland,BA.NumberToString(_jahr))) { 
					_art = (int) (2);};
				if (_dateutils._iseigenerfeiertagbool(ba,BA.NumberToString(_i-1),BA.NumberToString(_monat),BA.NumberToString(_jahr))) { 
					_art = (int) (2);};
				if ((_s).equals("")) { 
					_lsttext.Add((Object)(""));
					_lstcolor.Add((Object)(__c.Colors.Transparent));
				}else {
					_lsttext.Add((Object)(_shorttext(_s)));
					_lstcolor.Add((Object)(_colfeiertag));
				};
				if (_today==__c.True) { 
					if (_nowday==_i) { 
						_art = (int) (3);
					};
				};
				_lstart.Add((Object)(_art));
			}
		};
		_paintmonth(BA.ObjectToString(_global._date.Monate.Get((int) (_monat-1)))+" "+BA.NumberToString(_jahr),_lstdatum,_lstart,_lstcolor,_lsttext,_max);
		return "";
	}
	/**
	 * Builds one month for mode 3. The text is each entry's expense amount in the currency of
	 * _global, and every entry gets the same gray. _spesen holds the expense settings loaded in
	 * _showfilter: GeldProTag is the default amount and KMSatz the km rate.
	 */
	public String  _createspesen(int _monat,int _jahr) throws Exception {
		anywheresoftware.b4a.objects.collections.List _lstdatum = null;
		anywheresoftware.b4a.objects.collections.List _lstart = null;
		anywheresoftware.b4a.objects.collections.List _lstcolor = null;
		anywheresoftware.b4a.objects.collections.List _lsttext = null;
		int _max = 0;
		boolean _today = false;
		int _nowday = 0;
		String _s = "";
		int _art = 0;
		BA.IterableList _arr = null;
		boolean _added = false;
		velveto.VerdienstplanerTrail.clssqlex._strucdayentry _d = null;
		velveto.VerdienstplanerTrail.clssql._strucspesenvorlage _spe = null;
		String _text = "";
		String _c = "";
		int _i = 0;

		_lstdatum = new anywheresoftware.b4a.objects.collections.List();
		_lstdatum.Initialize();
		_lstart = new anywheresoftware.b4a.objects.collections.List();
		_lstart.Initialize();
		_lstcolor = new anywheresoftware.b4a.objects.collections.List();
		_lstcolor.Initialize();
		_lsttext = new anywheresoftware.b4a.objects.collections.List();
		_lsttext.Initialize();
		_max = _dateutils._tageimmonat(ba,_monat,_jahr);
		_today = __c.False;
		_nowday = (int) (0);
		if (__c.DateTime.GetMonth(__c.DateTime.getNow())==_monat && __c.DateTime.GetYear(__c.DateTime.getNow())==_jahr) { 
			_today = __c.True;};
		_nowday = __c.DateTime.GetDayOfMonth(__c.DateTime.getNow());
		_s = "";
		_art = 0;
		// _beginfastread is called once with this month and year, before the day loop.
		_global._mysqlex(ba)._beginfastread(BA.NumberToString(_monat),BA.NumberToString(_jahr));
		{
			final int step20 = 1;
			final int limit20 = _max;
			_i = (int) (1) ;
			for (;_i <= limit20 ;_i = _i + step20 ) {
				_art = (int) (0);
				_s = _global._format(ba,_i)+" "+_dateutils._getwochentag(ba,_i,_monat,_jahr).substring((int) (0),(int) (2));
				_lstdatum.Add((Object)(_s));
				if (_dateutils._getwochentag3(ba,_i,_monat,_jahr)==7) { 
					_art = (int) (1);};
				if (_dateutils._isfeiertag(ba,BA.NumberToString(_i),BA.NumberToString(_monat),_bundesland,BA.NumberToString(_jahr))) { 
					_art = (int) (2);
				}else {
					if (_dateutils._iseigenerfeiertagbool(ba,BA.NumberToString(_i-1),BA.NumberToString(_monat),BA.NumberToString(_jahr))) { 
						_art = (int) (2);
					};
				};
				if (_today==__c.True) { 
					if (_nowday==_i) { 
						_art = (int) (3);
					};
				};
				_lstart.Add((Object)(_art));
				_added = false;
				_arr = _global._mysqlex(ba)._tageseintrag_getuniqueids(BA.NumberToString(_monat),BA.NumberToString(_jahr),_i);
				final BA.IterableList group105 = _arr;
				final int groupLen105 = group105.getSize()
;int index105 = 0;
;
				for (; index105 < groupLen105;index105++){
					_s = BA.ObjectToString(group105.Get(index105));
					if (_added==__c.True && _showonlyoneentry==__c.True) { 
						break;
					};
					_d = _global._mysqlex(ba)._tageseintrag_get(BA.NumberToString(_monat),BA.NumberToString(_jahr),_s);
					if ((_schichtfiltername).equals("") || (_schichtfiltername).equals(_global._convertshiftname(ba,_d.Schichtname))) { 
						_spe = _d.Spesen;
						_text = "";
						// Amount rules, traced with GeldProTag "20". Wert "25" with Name "Hotel"
						// gives "25 <currency>". Wert "20" leaves the text empty, so it falls back
						// to the default below. Name "!" also empties it. Name "DEL" or an empty
						// Wert skips all rules, and names starting with "§" skip the first block
						// only.
						if ((_spe.Wert).equals("") == false && (_spe.Name).equals("DEL") == false) { 
							if (_spe.Name.startsWith("\u00a7")==__c.False) { 
								if ((_spe.Wert).equals(_spesen.GeldProTag) == false) { 
									_text = _spe.Wert+" "+_global._währung;};
								if ((_spe.Name).equals("!")) { 
									_text = "";};
							};
							// kilometre allowance: rate times distance
							if (_spe.Name.startsWith("+")==__c.True && (_spesen.KMSatz).equals("0") == false) { 
								// Example: KMSatz "0.3" and Wert "40" give 0.3 × 40 = 12,
								// formatted by _global._formatvalue, followed by the currency, the
								// name without "§" in brackets and _text_km in brackets. This
								// replaces any text from the block above.
								_s = _global._formatvalue(ba,BA.NumberToString(Double.parseDouble(_spesen.KMSatz)*Double.parseDouble(_spe.Wert)));
								_text = _s+" "+_global._währung+" ("+_spe.Name.replace("\u00a7","")+") ("+_text_km+")";
							};
						};
						// An entry that ends up with no text shows the default amount, so each
						// shown entry has a value.
						if ((_text).equals("")) { 
							_text = _spesen.GeldProTag+" "+_global._währung;};
						// The color is stored as the string of its number, the same form
						// _checkcolorshift gives the other builders.
						_c = BA.NumberToString(__c.Colors.RGB((int) (119),(int) (136),(int) (153)));
						if (_added==__c.False) { 
							_lstcolor.Add((Object)(_c));
							_lsttext.Add((Object)(_text));
						}else {
							_lstcolor.Set((int) (_lstcolor.getSize()-1),(Object)(BA.ObjectToString(_lstcolor.Get((int) (_lstcolor.getSize()-1)))+"|"+_c));
							_lsttext.Set((int) (_lsttext.getSize()-1),(Object)(BA.ObjectToString(_lsttext.Get((int) (_lsttext.getSize()-1)))+"|"+_text));
						};
						_added = __c.True;
					};
				}
				_global._mysqlex(ba)._stopfastread();
				if (_added==__c.False) { 
					if (_showfree==__c.True) { 
						_lsttext.Add((Object)(_text_frei));
					}else {
						_lsttext.Add((Object)(""));
					};
					_lstcolor.Add((Object)(_colelse));
				};
			}
		};
		_paintmonth(BA.ObjectToString(_global._date.Monate.Get((int) (_monat-1)))+" "+BA.NumberToString(_jahr),_lstdatum,_lstart,_lstcolor,_lsttext,_max);
		return "";
	}
	/**
	 * Builds the statistics page inside _panstat. Order matters: _checkforentrys recalculates the
	 * months and then clears _panstat. Only after that does _getentrys(-1) sum the totals into
	 * _stat, and only then are the mode drop-down, the range label and the _scrstat list added and
	 * painted. _returnpress_changemode calls it again with a new _statid.
	 */
	public String  _createstatview() throws Exception {
		int _abstandy = 0;
		int _abstandx = 0;
		int _width = 0;
		int _height = 0;
		anywheresoftware.b4a.objects.collections.List _l = null;
		int _lbltop = 0;
		anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
		int _ytop = 0;

		_abstandy = __c.PerYToCurrent((float) (2),ba);
		_abstandx = __c.PerXToCurrent((float) (3),ba);
		_width = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (70),ba),__c.PerXToCurrent((float) (77),ba));
		_height = _modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (5),ba),__c.PerYToCurrent((float) (9),ba));
		_l = new anywheresoftware.b4a.objects.collections.List();
		_l.Initialize();
		// _text_modi holds the drop-down choices separated by "|". In January the first choice is
		// removed, so _statid indexes the shortened list.
		_l.AddAll(__c.ArrayToList(__c.Regex.Split("\\|",_text_modi)));
		if (__c.DateTime.GetMonth(__c.DateTime.getNow())==1) { 
			_l.RemoveAt((int) (0));};
		_mytop = (int) (0);
		_panstat.RemoveAllViews();
		_last_label_pool_id = (int) (0);
		_stat.Netto = "0";
		_stat.NettoVorZusatz = "0";
		// _scrstat is re-initialized with a 1000 dip inner panel; its real height is set from
		// _mytop at the end.
		_scrstat.Initialize(ba,__c.DipToCurrent((int) (1000)));
		_checkforentrys();
		// -1 is the value that makes _getentrys sum all months; see the switch there.
		_getentrys((int) (-1));
		_spimodus._initialize(ba,this,"");
		_panstat.AddView((android.view.View)(_spimodus._createdropdownmenu().getObject()),_abstandx,_abstandy,_width,_height);
		// _statid must be a valid index in _l or Get fails; it starts at 0.
		_spimodus._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(__c.Null)),_l,BA.ObjectToString(_l.Get(_statid)),"");
		_lbltop = (int) (_spimodus._gettop()+_spimodus._getheight());
		_lbl = _getlabelfrompool();
		_panstat.AddView((android.view.View)(_lbl.getObject()),__c.PerXToCurrent((float) (3),ba),_lbltop,__c.PerXToCurrent((float) (90),ba),__c.PerYToCurrent((float) (8),ba));
		_lbl.setText(BA.ObjectToCharSequence(_text_daten_von+" : "+_strfirstmonth+" - "+_strlastmonth));
		_lbl.setTextSize((float) (_modlayout._getfontsizeratio(ba,"q6")));
		_lbl.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
		_ytop = (int) ((_lbl.getTop()+_lbl.getHeight()+__c.PerYToCurrent((float) (2),ba)));
		// The list fills the rest of _panstat below the range label. Its rows start at _mytop 0,
		// as _checkforentrys left it.
		_panstat.AddView((android.view.View)(_scrstat.getObject()),(int) (0),_ytop,__c.PerXToCurrent((float) (100),ba),(int) (_panstat.getHeight()-_ytop));
		_paintubersicht();
		_mytop = (int) (_mytop+__c.PerYToCurrent((float) (1),ba));
		_paintheader("Schichten pro Wochentag");
		_paintwochentage();
		_mytop = (int) (_mytop+__c.PerYToCurrent((float) (1),ba));
		_paintcalculation();
		// The inner panel ends at the final _mytop, so the list scrolls exactly to its last row.
		_scrstat.getPanel().setHeight(_mytop);
		return "";
	}
	/**
	 * Builds one month for mode 6. Each day shows the name of its first appointment in that
	 * appointment's color, or an empty text on a transparent color. The day kind is worked out
	 * after the text, and both holiday tests always run.
	 */
	public String  _createtermine(int _monat,int _jahr) throws Exception {
		anywheresoftware.b4a.objects.collections.List _lstdatum = null;
		anywheresoftware.b4a.objects.collections.List _lstart = null;
		anywheresoftware.b4a.objects.collections.List _lstcolor = null;
		anywheresoftware.b4a.objects.collections.List _lsttext = null;
		int _max = 0;
		boolean _today = false;
		int _nowday = 0;
		String _s = "";
		int _art = 0;
		BA.IterableList _arr = null;
		boolean _added = false;
		velveto.VerdienstplanerTrail.clssql._structerminvorlage _t = null;
		String[] _arr2 = null;
		String _arr3 = "";
		int _color = 0;
		int _i = 0;

		_lstdatum = new anywheresoftware.b4a.objects.collections.List();
		_lstdatum.Initialize();
		_lstart = new anywheresoftware.b4a.objects.collections.List();
		_lstart.Initialize();
		_lstcolor = new anywheresoftware.b4a.objects.collections.List();
		_lstcolor.Initialize();
		_lsttext = new anywheresoftware.b4a.objects.collections.List();
		_lsttext.Initialize();
		_max = _dateutils._tageimmonat(ba,_monat,_jahr);
		_today = __c.False;
		_nowday = (int) (0);
		if (__c.DateTime.GetMonth(__c.DateTime.getNow())==_monat && __c.DateTime.GetYear(__c.DateTime.getNow())==_jahr) { 
			_today = __c.True;};
		_nowday = __c.DateTime.GetDayOfMonth(__c.DateTime.getNow());
		_s = "";
		_art = 0;
		{
			final int step18 = 1;
			final int limit18 = _max;
			_i = (int) (1) ;
			for (;_i <= limit18 ;_i = _i + step18 ) {
				_art = (int) (0);
				_s = _global._format(ba,_i)+" "+_dateutils._getwochentag(ba,_i,_monat,_jahr).substring((int) (0),(int) (2));
				_lstdatum.Add((Object)(_s));
				_added = false;
				_arr = _global._mysql(ba)._terminegetamtagex(_i,_monat,_jahr);
				// only the first appointment of a day is shown
				if (_arr.getSize()>0) { 
					_t = (velveto.VerdienstplanerTrail.clssql._structerminvorlage)(_arr.Get(0));
					_arr3 = _t.Hintergrundfarbe;
					_arr2 = new String[(int) (0)];
					java.util.Arrays.fill(_arr2,"");
					// the background color is stored either as "r,g,b", as a number or as "number%..."
					if (_arr3.indexOf("%")==-1) { 
						if (_arr3.indexOf(",")>-1) { 
							// Worked forms: "10,20,30" is split into RGB(10,20,30), and the exact
							// value "255,255,0" is swapped for "0,0,0" first. A plain number is
							// used as the color itself. For "<number>%<rest>", only the number
							// before the first "%" counts.
							if ((_arr3).equals("255,255,0")) { 
								_arr3 = "0,0,0";};
							_arr2 = __c.Regex.Split(",",_arr3);
							_color = __c.Colors.RGB((int)(Double.parseDouble(_arr2[(int) (0)])),(int)(Double.parseDouble(_arr2[(int) (1)])),(int)(Double.parseDouble(_arr2[(int) (2)])));
						}else {
							_color = (int)(Double.parseDouble(_arr3));
						};
					}else {
						_color = (int)(Double.parseDouble(__c.Regex.Split("\\%",_arr3)[(int) (0)]));
					};
					_lsttext.Add((Object)(_t.Name));
					_lstcolor.Add((Object)(_color));
					_added = __c.True;
				};
				if (_added==__c.False) { 
					_lsttext.Add((Object)("")); 
				_lstcolor.Add((Object)(__c.Colors.Transparent));};
				if (_dateutils._getwochentag3(ba,_i,_monat,_jahr)==7) { 
					_art = (int) (1);};
				if (_dateutils._isfeiertag(ba,BA.NumberToString(_i),BA.NumberToString(_monat),_bundesland,BA.NumberToString(_jahr))) { 
					_art = (int) (2);};
				if (_dateutils._iseigenerfeiertagbool(ba,BA.NumberToString(_i-1),BA.NumberToString(_monat),BA.NumberToString(_jahr))) { 
					_art = (int) (2);};
				if (_today==__c.True) { 
					if (_nowday==_i) { 
						_art = (int) (3);
					};
				};
				_lstart.Add((Object)(_art));
			}
		};
		_paintmonth(BA.ObjectToString(_global._date.Monate.Get((int) (_monat-1)))+" "+BA.NumberToString(_jahr),_lstdatum,_lstart,_lstcolor,_lsttext,_max);
		return "";
	}
	/**
	 * Builds one month for mode 5. Each shown entry's text is its Arbeitszeit value, colored by
	 * _checkcolorshift. Joining and empty days work as in _createarbeitsnotiz, but an empty
	 * Arbeitszeit is added as it is, not replaced by a space.
	 */
	public String  _createzeitenfield(int _monat,int _jahr) throws Exception {
		int _max = 0;
		anywheresoftware.b4a.objects.collections.List _lstdatum = null;
		anywheresoftware.b4a.objects.collections.List _lstart = null;
		anywheresoftware.b4a.objects.collections.List _lstcolor = null;
		boolean _today = false;
		int _nowday = 0;
		anywheresoftware.b4a.objects.collections.List _lsttext = null;
		String _s = "";
		int _art = 0;
		BA.IterableList _arr = null;
		boolean _added = false;
		velveto.VerdienstplanerTrail.clssqlex._strucdayentry _d = null;
		String _c = "";
		int _i = 0;

		_max = _dateutils._tageimmonat(ba,_monat,_jahr);
		_lstdatum = new anywheresoftware.b4a.objects.collections.List();
		_lstdatum.Initialize();
		_lstart = new anywheresoftware.b4a.objects.collections.List();
		_lstart.Initialize();
		_lstcolor = new anywheresoftware.b4a.objects.collections.List();
		_lstcolor.Initialize();
		_today = __c.False;
		_nowday = (int) (0);
		_lsttext = new anywheresoftware.b4a.objects.collections.List();
		_lsttext.Initialize();
		if (__c.DateTime.GetMonth(__c.DateTime.getNow())==_monat && __c.DateTime.GetYear(__c.DateTime.getNow())==_jahr) { 
			_today = __c.True;};
		_nowday = __c.DateTime.GetDayOfMonth(__c.DateTime.getNow());
		_s = "";
		_art = 0;
		{
			final int step18 = 1;
			final int limit18 = _max;
			_i = (int) (1) ;
			for (;_i <= limit18 ;_i = _i + step18 ) {
				_art = (int) (0);
				_s = _global._format(ba,_i)+" "+_dateutils._getwochentag(ba,_i,_monat,_jahr).substring((int) (0),(int) (2));
				_lstdatum.Add((Object)(_s));
				if (_dateutils._getwochentag3(ba,_i,_monat,_jahr)==7) { 
					_art = (int) (1);};
				if (_dateutils._isfeiertag(ba,BA.NumberToString(_i),BA.NumberToString(_monat),_bundesland,BA.NumberToString(_jahr))) { 
					_art = (int) (2);
				}else {
					if (_dateutils._iseigenerfeiertagbool(ba,BA.NumberToString(_i-1),BA.NumberToString(_monat),BA.NumberToString(_jahr))) { 
						_art = (int) (2);
					};
				};
				if (_today==__c.True) { 
					if (_nowday==_i) { 
						_art = (int) (3);
					};
				};
				_lstart.Add((Object)(_art));
				_added = false;
				_arr = _global._mysqlex(ba)._tageseintrag_getuniqueids(BA.NumberToString(_monat),BA.NumberToString(_jahr),_i);
				final BA.IterableList group30 = _arr;
				final int groupLen30 = group30.getSize()
;int index30 = 0;
;
				for (; index30 < groupLen30;index30++){
					_s = BA.ObjectToString(group30.Get(index30));
					if (_added==__c.True && _showonlyoneentry==__c.True) { 
						break;
					};
					_d = _global._mysqlex(ba)._tageseintrag_get(BA.NumberToString(_monat),BA.NumberToString(_jahr),_s);
					if ((_schichtfiltername).equals("") || (_schichtfiltername).equals(_global._convertshiftname(ba,_d.Schichtname))) { 
						_c = _modlayout._checkcolorshift(ba,_d);
						_s = _d.Arbeitszeit;
						if (_added==__c.False) { 
							_lstcolor.Add((Object)(_c));
							_lsttext.Add((Object)(_s));
						}else {
							_lstcolor.Set((int) (_lstcolor.getSize()-1),(Object)(BA.ObjectToString(_lstcolor.Get((int) (_lstcolor.getSize()-1)))+"|"+_c));
							_lsttext.Set((int) (_lsttext.getSize()-1),(Object)(BA.ObjectToString(_lsttext.Get((int) (_lsttext.getSize()-1)))+"|"+_s));
						};
						_added = __c.True;
					};
				}
				if (_added==__c.False) { 
					if (_showfree==__c.True) { 
						_lsttext.Add((Object)(_text_frei));
					}else {
						_lsttext.Add((Object)(""));
					};
					_lstcolor.Add((Object)(_colelse));
				};
			}
		};
		_paintmonth(BA.ObjectToString(_global._date.Monate.Get((int) (_monat-1)))+" "+BA.NumberToString(_jahr),_lstdatum,_lstart,_lstcolor,_lsttext,_max);
		return "";
	}
	/**
	 * Adds one month's stored figures to _stat. The input is a "month|year|..." string; the
	 * month's data is found through _getmonthstring and read key by key with _getval. Months with
	 * too few worked days are left out of the totals.
	 */
	public String  _datenaufbereiten(String _s) throws Exception {
		String[] _arr = null;
		String _ss = "";
		String[] _arr2 = null;
		int _wdays = 0;

		_arr = __c.Regex.Split("\\|",_s);
		// No stored data means the month is dropped entirely and doesn't affect the range shown
		// either.
		_ss = _getmonthstring((int)(Double.parseDouble(_arr[(int) (0)])),(int)(Double.parseDouble(_arr[(int) (1)])));
		if ((_ss).equals("")) { 
			return "";};
		_s = BA.ObjectToString(_global._date.Monate.Get((int) (Double.parseDouble(_arr[(int) (0)])-1)))+" "+_arr[(int) (1)];
		// The range is set for every month that has data, before the check below, so a month
		// skipped for too few days can still be its first or last month.
		if ((_strfirstmonth).equals("")) { 
			_strfirstmonth = _s;};
		_strlastmonth = _s;
		// The data is a list of key/value items split at a separator character; _getval finds a
		// key among them.
		_arr2 = __c.Regex.Split("\\\u046c",_ss);
		_wdays = (int)(Double.parseDouble(_getval("wdays",_arr2)));
		// months with fewer than five worked days besides holidays are not counted
		if (_wdays-Double.parseDouble(_getval("aurlaub",_arr2))<5) { 
			return "";};
		// Example: wdays 6 with aurlaub 2 gives 4, below 5, so the month is dropped. wdays 20 with
		// aurlaub 3 gives 17, and the month is counted here.
		_calcmonth = (int) (_calcmonth+1);
		_stat.TageGesamt = (int) (_stat.TageGesamt+Double.parseDouble(_getval("adays",_arr2)));
		_stat.TageGearbeitet = (int) (_stat.TageGearbeitet+_wdays);
		// The percentage is recomputed from the running totals each time and truncated to int: 20
		// of 30 days gives 66.
		_stat.TageGearbeitetP = (int) (_stat.TageGearbeitet/(double)_stat.TageGesamt*100);
		_stat.StundenGesamt = (int) (_stat.StundenGesamt+Double.parseDouble(_getval("whours",_arr2)));
		_stat.PauseGesamt = (int) (_stat.PauseGesamt+Double.parseDouble(_getval("wpause",_arr2)));
		_stat.KrankTage = (int) (_stat.KrankTage+Double.parseDouble(_getval("akrank",_arr2)));
		_stat.Feiertage = (int) (_stat.Feiertage+Double.parseDouble(_getval("wfeiertag",_arr2)));
		_stat.FeiertageGesamt = (int) (_stat.FeiertageGesamt+Double.parseDouble(_getval("cfeiertag",_arr2)));
		_stat.TageUrlaub = (int) (_stat.TageUrlaub+Double.parseDouble(_getval("aurlaub",_arr2)));
		// Each Netto sum is parsed, the month's value is added, and the result is turned back into
		// a string.
		_stat.NettoVorZusatz = BA.NumberToString(Double.parseDouble(_stat.NettoVorZusatz)+Double.parseDouble(_getval("pnetto",_arr2)));
		_stat.Netto = BA.NumberToString(Double.parseDouble(_stat.Netto)+Double.parseDouble(_getval("enetto",_arr2)));
		_stat.mapWochentage.Put((Object)("CountSamstag"),(Object)(BA.ObjectToNumber(_stat.mapWochentage.Get((Object)("CountSamstag")))+Double.parseDouble(_getval("csamstage",_arr2))));
		_stat.mapWochentage.Put((Object)("WorkSamstag"),(Object)(BA.ObjectToNumber(_stat.mapWochentage.Get((Object)("WorkSamstag")))+Double.parseDouble(_getval("wsamstag",_arr2))));
		_stat.mapWochentage.Put((Object)("CountSonntag"),(Object)(BA.ObjectToNumber(_stat.mapWochentage.Get((Object)("CountSonntag")))+Double.parseDouble(_getval("csonntage",_arr2))));
		_stat.mapWochentage.Put((Object)("WorkSonntag"),(Object)(BA.ObjectToNumber(_stat.mapWochentage.Get((Object)("WorkSonntag")))+Double.parseDouble(_getval("wsonntag",_arr2))));
		_stat.mapWochentage.Put((Object)("CountFeiertag"),(Object)(BA.ObjectToNumber(_stat.mapWochentage.Get((Object)("CountFeiertag")))+Double.parseDouble(_getval("cfeiertag",_arr2))));
		_stat.mapWochentage.Put((Object)("WorkFeiertag"),(Object)(BA.ObjectToNumber(_stat.mapWochentage.Get((Object)("WorkFeiertag")))+Double.parseDouble(_getval("wfeiertag",_arr2))));
		_stat.mapWochentage.Put((Object)("WorkMontag"),(Object)(BA.ObjectToNumber(_stat.mapWochentage.Get((Object)("WorkMontag")))+Double.parseDouble(_getval("wmontag",_arr2))));
		_stat.mapWochentage.Put((Object)("WorkDienstag"),(Object)(BA.ObjectToNumber(_stat.mapWochentage.Get((Object)("WorkDienstag")))+Double.parseDouble(_getval("wdienstag",_arr2))));
		_stat.mapWochentage.Put((Object)("WorkMittwoch"),(Object)(BA.ObjectToNumber(_stat.mapWochentage.Get((Object)("WorkMittwoch")))+Double.parseDouble(_getval("wmittwoch",_arr2))));
		_stat.mapWochentage.Put((Object)("WorkDonnerstag"),(Object)(BA.ObjectToNumber(_stat.mapWochentage.Get((Object)("WorkDonnerstag")))+Double.parseDouble(_getval("wdonnerstag",_arr2))));
		_stat.mapWochentage.Put((Object)("WorkFreitag"),(Object)(BA.ObjectToNumber(_stat.mapWochentage.Get((Object)("WorkFreitag")))+Double.parseDouble(_getval("wfreitag",_arr2))));
		// WeekdaysAll is rebuilt after each month from the seven Work* weekday sums. WorkFeiertag
		// is not part of it, so the seven weekday percentages in _paintwochentage share one base.
		_stat.mapWochentage.Put((Object)("WeekdaysAll"),(Object)(BA.ObjectToNumber(_stat.mapWochentage.Get((Object)("WorkSamstag")))+BA.ObjectToNumber(_stat.mapWochentage.Get((Object)("WorkSonntag")))+BA.ObjectToNumber(_stat.mapWochentage.Get((Object)("WorkMontag")))+BA.ObjectToNumber(_stat.mapWochentage.Get((Object)("WorkDienstag")))+BA.ObjectToNumber(_stat.mapWochentage.Get((Object)("WorkMittwoch")))+BA.ObjectToNumber(_stat.mapWochentage.Get((Object)("WorkDonnerstag")))+BA.ObjectToNumber(_stat.mapWochentage.Get((Object)("WorkFreitag")))));
		return "";
	}
	/**
	 * Clicks on the filter box come here through its event name "Empty" and do nothing. Clicks on
	 * the surrounding _panbg go to _panback_click, which closes the overlay.
	 */
	public String  _empty_click() throws Exception {
		return "";
	}
	/**
	 * Opens the filter overlay. The header lists are emptied first because _showfilter moves every
	 * label and rule recorded in them.
	 */
	public String  _filter() throws Exception {
		_lstheaders.Initialize();
		_lstheaderlines.Initialize();
		_showfilter();
		return "";
	}
	public String  _filterclicked(String _tag) throws Exception {
		// "$" marks a display mode, "%" a shift name filter
		if (_tag.startsWith("$")==__c.True) { 
			_tag = _tag.replace("$","");
			// switchObjectToInt returns the index of the first text equal to _tag, and that index
			// is the new mode. _text_keiner gives 0 and also clears the shift filter;
			// _text_arbeitsnotiz gives 7. A tag matching none leaves _filtermode as it was.
			switch (BA.switchObjectToInt(_tag,_text_keiner,_text_schicht,_text_ferien,_text_spesen,_text_feiertage,_text_schichtzeiten,_text_termine,_text_arbeitsnotiz)) {
			case 0: {
				_filtermode = (int) (0);
				_schichtfiltername = "";
				break; }
			case 1: {
				_filtermode = (int) (1);
				break; }
			case 2: {
				_filtermode = (int) (2);
				break; }
			case 3: {
				_filtermode = (int) (3);
				break; }
			case 4: {
				_filtermode = (int) (4);
				break; }
			case 5: {
				_filtermode = (int) (5);
				break; }
			case 6: {
				_filtermode = (int) (6);
				break; }
			case 7: {
				_filtermode = (int) (7);
				break; }
			}
		};
		if (_tag.startsWith("%")==__c.True) { 
			_tag = _tag.replace("%","");
			// The drop-down's own label means nothing was chosen, so the method returns without
			// repainting or hiding the overlay. Any other name becomes the shift filter, in mode
			// 0.
			switch (BA.switchObjectToInt(_tag,_text_schicht)) {
			case 0: {
				return ""; }
			default: {
				_schichtfiltername = _tag;
				_filtermode = (int) (0);
				break; }
			}
		};
		// Every accepted click repaints the whole year and then hides the overlay; it stays
		// attached, only invisible.
		_prepareentrys();
		if (_panbg.IsInitialized()) { 
			_panbg.setVisible(__c.False);};
		return "";
	}
	/**
	 * Sets text and color at the _sizetext size and resizes the label to its measured text height.
	 * The returned bottom edge is the next top for _addentry. _formatlbl2 below does the same at
	 * _sizetextlow, for date labels.
	 */
	public int  _formatlbl(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text,int _colf) throws Exception {
		_lbl.setText(BA.ObjectToCharSequence(_text));
		_lbl.setTextColor(_colf);
		_modlayout._setfontsize(ba,_lbl,_sizetext);
		_lbl.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
		return (int) (_lbl.getTop()+_lbl.getHeight());
	}
	public int  _formatlbl2(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text,int _colf) throws Exception {
		_lbl.setText(BA.ObjectToCharSequence(_text));
		_lbl.setTextColor(_colf);
		_modlayout._setfontsize(ba,_lbl,_sizetextlow);
		_lbl.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
		return (int) (_lbl.getTop()+_lbl.getHeight());
	}
	/**
	 * Formats a number string with two decimals and a comma separator. Examples: "2.5" gives
	 * "2,50"; "12.345" rounds to 12.35 and gives "12,35"; "1,5" gives "1,50"; a whole number gets
	 * ",00".
	 */
	public String  _formatvalue(String _i) throws Exception {
		String[] _spl = null;
		String _s = "";

		_spl = new String[(int) (0)];
		java.util.Arrays.fill(_spl,"");
		_s = _i;
		// The comma is turned back into a point so that parseDouble accepts values this method
		// produced earlier. _paintubersicht passes formatted values into _paintstatentry, which
		// formats them again.
		_s = _s.replace(",",".");
		_s = BA.NumberToString(__c.Round2(Double.parseDouble(_s),(int) (2)));
		_spl = __c.Regex.Split("\\.",_s);
		// always two decimal places with a comma as separator
		if (_spl.length==1) { 
			_s = _s+",00";
		}else {
			_s = _spl[(int) (0)];
			// Decimals are cut to two, or padded with one zero, so "5" becomes "50".
			if (_spl[(int) (1)].length()>=1) { 
				if (_spl[(int) (1)].length()>1) { 
					_spl[(int) (1)] = _spl[(int) (1)].substring((int) (0),(int) (2));
				}else {
					_spl[(int) (1)] = _spl[(int) (1)]+"0";
				};
				_s = _s+","+_spl[(int) (1)];
			};
			if (_s.indexOf(",")==-1) { 
				_s = _s+",00";};
		};
		return _s;
	}
	/**
	 * Resets _stat and _calcmonth, and for _mode -1 feeds every month string from _getmonth to
	 * _datenaufbereiten. switchObjectToInt maps -1 to case 0 and 0 to case 1, which has no branch
	 * here, so any _mode other than -1 only resets.
	 */
	public String  _getentrys(int _mode) throws Exception {
		anywheresoftware.b4a.objects.collections.List _lst = null;
		int _max = 0;
		int _i = 0;

		_initstat();
		_calcmonth = (int) (0);
		switch (BA.switchObjectToInt(_mode,(int) (-1),(int) (0))) {
		case 0: {
			_lst = new anywheresoftware.b4a.objects.collections.List();
			_lst = _global._mysql(ba)._getmonth();
			_max = (int) (_lst.getSize()-1);
			{
				final int step8 = 1;
				final int limit8 = _max;
				_i = (int) (0) ;
				for (;_i <= limit8 ;_i = _i + step8 ) {
					_datenaufbereiten(BA.ObjectToString(_lst.Get(_i)));
				}
			};
			break; }
		}
;
		return "";
	}
	public anywheresoftware.b4a.objects.LabelWrapper  _getlabelfrompool() throws Exception {
		anywheresoftware.b4a.objects.LabelWrapper _lbl = null;

		// labels are reused; last_label_pool_id is the next free one
		_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
		// When the index equals the pool size, every pooled label is in use, so a new one is
		// created and stored. Otherwise the label at the index is detached from its parent first,
		// since a view can't be added to a second parent, and its text, size and typeface are
		// reset; its color isn't. Example: with 40 pooled labels and the index reset to 0, the
		// next 40 calls reuse labels and the 41st creates one.
		if (_lstlabelpool.getSize()==_last_label_pool_id) { 
			_lbl.Initialize(ba,"");
			_lstlabelpool.Add((Object)(_lbl.getObject()));
			_lbl.setTextColor(_modlayout._getcolorfont(ba,"0002"));
		}else {
			_lbl.setObject((android.widget.TextView)(_lstlabelpool.Get(_last_label_pool_id)));
			_lbl.RemoveView();
			_lbl.setText(BA.ObjectToCharSequence(""));
			_lbl.setTextSize((float) (_modlayout._getfontsizeratio(ba,"q4")));
			_lbl.setTypeface(__c.Typeface.DEFAULT);
		};
		_last_label_pool_id = (int) (_last_label_pool_id+1);
		if (_lbl.IsInitialized()==__c.False) { 
			_lbl.Initialize(ba,"");};
		return _lbl;
	}
	/**
	 * Returns the pixel width of _s in the default typeface at _size. Outside a rebuild or
	 * _shortnames, _can is Null, so the first call throws. The catch then builds a temporary
	 * canvas on _canpan, measures, and releases both again, recording the error with
	 * setLastException.
	 */
	public int  _getmeasurewidthsize(String _s,int _size) throws Exception {
		int _ans = 0;
		try {
			_ans = (int) (_can.MeasureStringWidth(_s,__c.Typeface.DEFAULT,(float) (_size)));
		} catch (Exception e) {
			ba.setLastException(e);
			// measure on a temporary canvas if the current one can't be used
			_canpan.Initialize(ba,"");
			_myscroll.getPanel().AddView((android.view.View)(_canpan.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
			_can.Initialize((android.view.View)(_canpan.getObject()));
			_ans = (int) (_can.MeasureStringWidth(_s,__c.Typeface.DEFAULT,(float) (_size)));
			_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) (__c.Null);
			_canpan.RemoveView();
		}
		return _ans;
	}
	/**
	 * Finds one month's stored data in _tmplststat after calling _pufferstatfile. The list
	 * alternates markers and data: for month 3 the marker must be exactly "$3|" followed by the
	 * year, and the item after it is returned. If no marker matches, it returns "".
	 */
	public String  _getmonthstring(int _monat,int _jahr) throws Exception {
		int _max = 0;
		int _i = 0;
		String _ab = "";
		String _shouldbe = "";

		_pufferstatfile();
		_max = (int) (_tmplststat.getSize()-1);
		{
			final int step5 = 1;
			final int limit5 = _max;
			_i = (int) (0) ;
			for (;_i <= limit5 ;_i = _i + step5 ) {
				_ab = BA.ObjectToString(_tmplststat.Get(_i));
				// a "$month|year" entry is followed by the data of that month
				if (_ab.startsWith("$")) { 
					_ab = _ab.replace("$","");
					_shouldbe = BA.NumberToString(_monat)+"|"+BA.NumberToString(_jahr);
					if (_shouldbe.equals(_ab)) { 
						return BA.ObjectToString(_tmplststat.Get((int) (_i+1)));
					};
				};
			}
		};
		return "";
	}
	/**
	 * Returns the value for key _s from data items of the form key, second separator character,
	 * value. The default "0" lets callers parse the result when a key is missing, so a missing
	 * field adds 0. The first matching item wins.
	 */
	public String  _getval(String _s,String[] _arr) throws Exception {
		String[] _sp = null;
		String _ans = "";
		String _next = "";

		_ans = "0";
		{
			final String[] group4 = _arr;
			final int groupLen4 = group4.length
;int index4 = 0;
;
			for (; index4 < groupLen4;index4++){
				_next = group4[index4];
				_sp = __c.Regex.Split("\\\u0372",_next);
				if (_sp[(int) (0)].equals(_s)) { 
					_ans = _sp[(int) (1)];
					break;
				};
			}
		};
		return _ans;
	}
	/**
	 * Detaches the panel that _paintyearstat filled; its children stay inside it.
	 */
	public String  _hideyearstat() throws Exception {
		_subpanel.RemoveView();
		return "";
	}
	/**
	 * Entry point. With a null clsmain, only the strings, the label pool and _username are set and
	 * no calendar is built. Otherwise it stores the scroll view, reads _bundesland for the holiday
	 * checks, sets the day-kind colors, reads whether free days show _text_frei, and computes
	 * _fontsize from "q5". It then collects the converted shift names and their shortened forms
	 * and finally starts the first rebuild.
	 */
	public String  _initialize(BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _sv,velveto.VerdienstplanerTrail.clsmain _cls) throws Exception {
		innerInitialize(_ba);
		int _i = 0;
		BA.IterableList _lst = null;
		String _s = "";

		_loadstrings();
		_lstlabelpool.Initialize();
		_username = _global._getusercls(ba)._getusername()+".log";
		if (_cls== null) { 
			return "";
		};
		_lstpanels.Initialize();
		_clsmai = _cls;
		_mysql = _global._mysql(ba);
		_myscroll = _sv;
		_bundesland = _mysql._getbundesland();
		_heighttop = _modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (6),ba),__c.PerYToCurrent((float) (9),ba));
		_colsonntag = __c.Colors.RGB((int) (255),(int) (130),(int) (71));
		_colfeiertag = _modlayout._getcolorfont(ba,"0112");
		_colelse = __c.Colors.Black;
		_coltoday = __c.Colors.Red;
		_showfree = _mysql._getappsettings().ShowFreeInCalendar;
		_fontsize = _modlayout._getfontsizeratio(ba,_sizetext);
		_lstschichtnamen.Initialize();
		_lst = _global._mysql(ba)._getschichtnamen();
		{
			final int step12 = 1;
			final int limit12 = (int) (_lst.getSize()-1);
			_i = (int) (0) ;
			for (;_i <= limit12 ;_i = _i + step12 ) {
				_s = _global._convertshiftname(ba,BA.ObjectToString(_lst.Get(_i)));
				_lstschichtnamen.Add((Object)(_s));
			}
		};
		// _shortnames needs _myscroll, _fontsize and _lstschichtnamen, all set above. It must
		// finish before _prepareentrys, whose _createdatafield indexes _lstschichtnamenkurz.
		_shortnames();
		_prepareentrys();
		return "";
	}
	/**
	 * Every map key is put with 0 so that _datenaufbereiten can read each one and add to it. The
	 * Netto fields get "0" because _strucalcstat.Initialize leaves them empty and they are parsed
	 * as doubles.
	 */
	public String  _initstat() throws Exception {
		_stat.Initialize();
		_stat.mapWochentage.Initialize();
		_stat.mapWochentage.Put((Object)("CountSamstag"),(Object)(0));
		_stat.mapWochentage.Put((Object)("WorkSamstag"),(Object)(0));
		_stat.mapWochentage.Put((Object)("CountSonntag"),(Object)(0));
		_stat.mapWochentage.Put((Object)("WorkSonntag"),(Object)(0));
		_stat.mapWochentage.Put((Object)("CountFeiertag"),(Object)(0));
		_stat.mapWochentage.Put((Object)("WorkFeiertag"),(Object)(0));
		_stat.mapWochentage.Put((Object)("WorkMontag"),(Object)(0));
		_stat.mapWochentage.Put((Object)("WorkDienstag"),(Object)(0));
		_stat.mapWochentage.Put((Object)("WorkMittwoch"),(Object)(0));
		_stat.mapWochentage.Put((Object)("WorkDonnerstag"),(Object)(0));
		_stat.mapWochentage.Put((Object)("WorkFreitag"),(Object)(0));
		_stat.mapWochentage.Put((Object)("WeekdaysAll"),(Object)(0));
		_stat.Netto = "0";
		_stat.NettoVorZusatz = "0";
		return "";
	}
	/**
	 * Loads display texts from the translation tables by section and key. _text_schicht gets "..."
	 * appended, and _filterclicked compares tags with these exact strings, suffix included.
	 */
	public String  _loadstrings() throws Exception {
		_text_km = _global._gettranslate(ba,"Setting","SETT_KM");
		_text_tag = _global._gettranslate(ba,"Setting","SETT_TAG");
		_text_tage = _global._gettranslate(ba,"Setting","SETT_TAGE");
		_text_frei = _global._gettranslate(ba,"oMain","TEXT_FREI");
		_text_termine = _global._gettranslate(ba,"xTagesansicht","TEXT_TERMINE");
		_text_gesamt = _global._gettranslate(ba,"oResults","TEXT_GESAMT");
		_text_abgelaufen = _global._gettranslate(ba,"Testversion","TEXT_FILTER");
		_text_keiner = _global._gettranslate(ba,"xFilterYear","TEXT_KEINER");
		_text_schicht = _global._gettranslate(ba,"xFilterYear","TEXT_SCHICHT")+"...";
		_text_ferien = _global._gettranslate(ba,"xFilterYear","TEXT_FERIEN");
		_text_spesen = _global._gettranslate(ba,"xFilterYear","TEXT_SPESEN");
		_text_feiertage = _global._gettranslate(ba,"xFilterYear","TEXT_FEIERTAGE");
		_text_schichtzeiten = _global._gettranslate(ba,"xFilterYear","TEXT_SCHICHTZEITEN");
		_text_arbeitsnotiz = _global._gettranslate(ba,"xFilterYear","TEXT_ARBEITSNOTIZ");
		_text_deaktivieren = _global._gettranslate(ba,"xFilterYear","TEXT_DEAKTIVIEREN");
		_text_nur_schicht = _global._gettranslate(ba,"xFilterYear","TEXT_NUR_SCHICHT");
		_text_allgemein = _global._gettranslate(ba,"xFilterYear","TEXT_ALLGEMEIN");
		_text_schichtkalender = _global._gettranslate(ba,"xFilterYear","TEXT_SCHICHTKALENDER");
		_text_titel_stat = _global._gettranslate(ba,"clsHelperYearfield","TEXT_TITEL");
		_text_modi = _global._gettranslate(ba,"clsHelperYearfield","TEXT_MODI");
		_text_noch = _global._gettranslate(ba,"clsHelperYearfield","TEXT_NOCH");
		_text_was_calculated = _global._gettranslate(ba,"clsHelperYearfield","TEXT_WAS_CALCULATED");
		_text_daten_von = _global._gettranslate(ba,"clsHelperYearfield","TEXT_DATEN_VON");
		return "";
	}
	public String  _measurestring(String _s,int _width,int _size) throws Exception {
		String _u = "";
		boolean _found = false;

		// A null text gives an empty string.
		if (_s== null) { 
			return "";};
		// shorten the text until it fits and mark it with ".."
		if (_getmeasurewidthsize(_s,_size)>_width) { 
			// The target width is first reduced by 3%X to leave room for the "..". Then one
			// character at a time is cut from the end until the rest fits, and ".." is appended.
			// Example: a long name too wide for 200 px is cut until it fits in 200 px minus 3%X.
			// If cutting reaches "", the untouched text is returned.
			_u = _s;
			_width = (int) (_width-__c.PerXToCurrent((float) (3),ba));
			_found = __c.False;
			while (_found==__c.False) {
				_u = _u.substring((int) (0),_u.length()-1);
				if (_u.equals("")) { 
					return _s;};
				if (_getmeasurewidthsize(_u,_size)<=_width) { 
					_u = _u+"..";
					_found = __c.True;
				};
			};
			_s = _u;
		};
		return _s;
	}
	/**
	 * Paints the net amounts, as totals and as averages per month. The "Netto nach Brutto" line
	 * appears only when NettoVorZusatz and Netto differ as strings. Averages divide the totals by
	 * _calcmonth, so 6000 over 3 months shows 2000, formatted with two decimals and the currency.
	 */
	public String  _paintcalculation() throws Exception {
		String _w = "";
		_paintheader("Berechnungen (Gesamt)");
		_w = _stat.NettoVorZusatz;
		if (_w.equals(_stat.Netto)==__c.False) { 
			_paintstatentry("Netto nach Brutto",_stat.NettoVorZusatz,"-","\u20ac");};
		_paintstatentry("Netto gesamt",_stat.Netto,"-","\u20ac");
		_paintheader("Berechnungen (\u00d8)");
		if (_w.equals(_stat.Netto)==__c.False) { 
			_paintstatentry("Netto nach Brutto",BA.NumberToString(Double.parseDouble(_stat.NettoVorZusatz)/(double)_calcmonth),"-","\u20ac");};
		_paintstatentry("Netto gesamt",BA.NumberToString(Double.parseDouble(_stat.Netto)/(double)_calcmonth),"-","\u20ac");
		return "";
	}
	/**
	 * Adds a bold section title at _mytop in the statistics list, with two column heads
	 * (_text_gesamt and "%") over the value and percent columns that _paintstatentry uses at 60%X
	 * and 90%X. A 1 dip rule follows in the title's text color. _mytop ends 1 dip plus 1%Y below
	 * the title.
	 */
	public String  _paintheader(String _text) throws Exception {
		anywheresoftware.b4a.objects.LabelWrapper _lblheader1 = null;
		anywheresoftware.b4a.objects.LabelWrapper _lblheader2 = null;
		anywheresoftware.b4a.objects.LabelWrapper _lblheader3 = null;
		anywheresoftware.b4a.objects.PanelWrapper _panel = null;

		_lblheader1 = new anywheresoftware.b4a.objects.LabelWrapper();
		_lblheader1 = _getlabelfrompool();
		_lblheader2 = new anywheresoftware.b4a.objects.LabelWrapper();
		_lblheader2 = _getlabelfrompool();
		_lblheader3 = new anywheresoftware.b4a.objects.LabelWrapper();
		_lblheader3 = _getlabelfrompool();
		_panel = new anywheresoftware.b4a.objects.PanelWrapper();
		_scrstat.getPanel().AddView((android.view.View)(_lblheader1.getObject()),__c.PerXToCurrent((float) (2),ba),_mytop,__c.PerXToCurrent((float) (80),ba),__c.PerYToCurrent((float) (8),ba));
		_lblheader1.setText(BA.ObjectToCharSequence(_text));
		_lblheader1.setTextSize((float) (_modlayout._getfontsizeratio(ba,"q7")));
		_lblheader1.setTypeface(__c.Typeface.DEFAULT_BOLD);
		_lblheader1.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblheader1.getObject()),BA.ObjectToCharSequence(_lblheader1.getText())));
		_mytop = (int) (_lblheader1.getTop()+_lblheader1.getHeight());
		_scrstat.getPanel().AddView((android.view.View)(_lblheader2.getObject()),__c.PerXToCurrent((float) (60),ba),_lblheader1.getTop(),__c.PerXToCurrent((float) (30),ba),__c.PerYToCurrent((float) (8),ba));
		_lblheader2.setText(BA.ObjectToCharSequence(_text_gesamt));
		_lblheader2.setTextSize((float) (_modlayout._getfontsizeratio(ba,"q7")));
		_lblheader2.setTypeface(__c.Typeface.DEFAULT_BOLD);
		_lblheader2.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblheader2.getObject()),BA.ObjectToCharSequence(_lblheader2.getText())));
		_lblheader2.setGravity(__c.Gravity.RIGHT);
		_scrstat.getPanel().AddView((android.view.View)(_lblheader3.getObject()),__c.PerXToCurrent((float) (90),ba),_lblheader1.getTop(),__c.PerXToCurrent((float) (10),ba),__c.PerYToCurrent((float) (8),ba));
		_lblheader3.setText(BA.ObjectToCharSequence("%"));
		_lblheader3.setTextSize((float) (_modlayout._getfontsizeratio(ba,"q7")));
		_lblheader3.setTypeface(__c.Typeface.DEFAULT_BOLD);
		_lblheader3.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblheader3.getObject()),BA.ObjectToCharSequence(_lblheader3.getText())));
		_lblheader3.setGravity(__c.Gravity.CENTER);
		_panel.Initialize(ba,"");
		_scrstat.getPanel().AddView((android.view.View)(_panel.getObject()),(int) (0),_mytop,__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (1)));
		_panel.setColor(_lblheader1.getTextColor());
		_mytop = (int) (_mytop+__c.DipToCurrent((int) (1))+__c.PerYToCurrent((float) (1),ba));
		return "";
	}
	/**
	 * Builds one month panel in the calendar at (_leftfirst, _mytop). It adds a header strip of
	 * _heighttop with the title _m and the buttons, then lays the days out in three columns
	 * through _addentry. It records the panel in _lastpan and moves _mytop below it. The lists
	 * must hold at least 22 items, one per day, in the same order.
	 */
	public String  _paintmonth(String _m,anywheresoftware.b4a.objects.collections.List _lstdat,anywheresoftware.b4a.objects.collections.List _lstart,anywheresoftware.b4a.objects.collections.List _lstfarbe,anywheresoftware.b4a.objects.collections.List _lsttext,int _max) throws Exception {
		anywheresoftware.b4a.objects.PanelWrapper _pbk = null;
		anywheresoftware.b4a.objects.PanelWrapper _pan = null;
		anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
		anywheresoftware.b4a.objects.drawable.ColorDrawable _cdnow = null;
		anywheresoftware.b4a.objects.LabelWrapper _istdas = null;
		boolean _now = false;
		int _abstandy = 0;
		int _breite = 0;
		int _hoehe = 0;
		int _i = 0;
		anywheresoftware.b4a.objects.ButtonWrapper _butedit = null;
		anywheresoftware.b4a.objects.ButtonWrapper _butcalc1 = null;
		anywheresoftware.b4a.objects.PanelWrapper _panda = null;
		int _headtop = 0;
		int _top1 = 0;
		int _top2 = 0;
		int _top3 = 0;

		_pbk = new anywheresoftware.b4a.objects.PanelWrapper();
		_pbk.Initialize(ba,"");
		_pan = new anywheresoftware.b4a.objects.PanelWrapper();
		_pan.Initialize(ba,"");
		_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
		_cd.Initialize(_standardtransparentbg,(int) (15));
		_cdnow = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
		_istdas = new anywheresoftware.b4a.objects.LabelWrapper();
		_istdas.Initialize(ba,"");
		_now = __c.False;
		_abstandy = __c.PerYToCurrent((float) (1),ba);
		_breite = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (8),ba),__c.PerXToCurrent((float) (6),ba));
		// Button height is 80% of the header height: 90 px gives 72.
		_hoehe = (int) (_heighttop/(double)100*80);
		// the current month gets its own background and is scrolled to later
		if ((BA.ObjectToString(_global._date.Monate.Get((int) (__c.DateTime.GetMonth(__c.DateTime.getNow())-1)))+" "+BA.NumberToString(__c.DateTime.GetYear(__c.DateTime.getNow()))).equals(_m)) { 
			_cdnow.Initialize(_standardtransparentbgnow,(int) (15));
			_now = __c.True;
			// _heutetop keeps this panel's top in the scroll content; state 35 of the rebuild
			// scrolls there.
			_heutetop = _mytop;};
		_lastpan = _pbk;
		// The panel starts 30%Y high and is resized at the end to its tallest column.
		_fieldheight = __c.PerYToCurrent((float) (30),ba);
		_myscroll.getPanel().AddView((android.view.View)(_pbk.getObject()),_leftfirst,_mytop,_sizefield,_fieldheight);
		_pbk.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
		_pbk.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),_pbk.getWidth(),_heighttop);
		_modlayout._setbackground(ba,((anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject()))),"0001");
		_pan.AddView((android.view.View)(_istdas.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (0),__c.PerXToCurrent((float) (50),ba),__c.PerYToCurrent((float) (8),ba));
		_istdas.setText(BA.ObjectToCharSequence(_m));
		_istdas.setTextColor(__c.Colors.White);
		_modlayout._setfontsize(ba,_istdas,"q7");
		_istdas.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_istdas.getObject()),BA.ObjectToCharSequence(_istdas.getText())));
		_istdas.setTop((int) (((_pan.getHeight()/(double)2)-(_istdas.getHeight()/(double)2))));
		_headtop = _pan.getHeight();
		_butedit = new anywheresoftware.b4a.objects.ButtonWrapper();
		_butedit.Initialize(ba,"butEdit");
		// The edit button sits 1%X in from the header's right edge, centred vertically. The coin
		// button, added only when not in shift-planner-only mode, sits 5%X further left. Both tags
		// are the title _m, which the click handlers split into month and year.
		_pan.AddView((android.view.View)(_butedit.getObject()),(int) (_pan.getWidth()-__c.PerXToCurrent((float) (1),ba)-_breite),(int) ((_pan.getHeight()/(double)2-_hoehe/(double)2)),_breite,_hoehe);
		_butedit.SetBackgroundImageNew(__c.LoadBitmapSample(__c.File.getDirAssets(),_modlayout._texture_edit_block,_breite,_hoehe).getObject());
		_butedit.setTag((Object)(_m));
		if (_main._is_shiftplaner_only==__c.False) { 
			_butcalc1 = new anywheresoftware.b4a.objects.ButtonWrapper();
			_butcalc1.Initialize(ba,"butcalc");
			_pan.AddView((android.view.View)(_butcalc1.getObject()),(int) (_butedit.getLeft()-__c.PerXToCurrent((float) (5),ba)-_breite),(int) ((_pan.getHeight()/(double)2-_hoehe/(double)2)),_breite,_hoehe);
			_butcalc1.SetBackgroundImageNew(__c.LoadBitmapSample(__c.File.getDirAssets(),"coinssw.png",_breite,_hoehe).getObject());
			_butcalc1.setTag((Object)(_m));
		};
		// For the current month an empty panel of full header size is laid over the header, and
		// the header background becomes the current-month color with a 15 px corner radius.
		if (_now==__c.True) { 
			_panda = new anywheresoftware.b4a.objects.PanelWrapper();
			_panda.Initialize(ba,"");
			_pan.AddView((android.view.View)(_panda.getObject()),(int) (0),(int) (0),_pan.getWidth(),_pan.getHeight());
			_pan.setBackground((android.graphics.drawable.Drawable)(_cdnow.getObject()));
		};
		// the days are laid out in three columns: 1-11, 12-22 and 23 to the end
		_top1 = _headtop;
		{
			// Indices are 0-based, so 0 to 10 are days 1 to 11. Each column starts at the header's
			// bottom and passes its running top through _addentry.
			final int step32 = 1;
			final int limit32 = (int) (10);
			_i = (int) (0) ;
			for (;_i <= limit32 ;_i = _i + step32 ) {
				_top1 = _addentry(_pbk,__c.PerXToCurrent((float) (1),ba),(int)(BA.ObjectToNumber(_lstart.Get(_i))),BA.ObjectToString(_lsttext.Get(_i)),BA.ObjectToString(_lstfarbe.Get(_i)),BA.ObjectToString(_lstdat.Get(_i)),_top1);
			}
		};
		_top2 = _headtop;
		{
			final int step38 = 1;
			final int limit38 = (int) (21);
			_i = (int) (11) ;
			for (;_i <= limit38 ;_i = _i + step38 ) {
				_top2 = _addentry(_pbk,__c.PerXToCurrent((float) (1),ba)+_abstanddatumschicht,(int)(BA.ObjectToNumber(_lstart.Get(_i))),BA.ObjectToString(_lsttext.Get(_i)),BA.ObjectToString(_lstfarbe.Get(_i)),BA.ObjectToString(_lstdat.Get(_i)),_top2);
			}
		};
		// _top1 becomes the larger bottom of the first two columns.
		if (_top2>_top1) { 
			_top1 = _top2;};
		_top3 = _headtop;
		{
			final int step50 = 1;
			// The third column runs to _max - 1: indices 22 to 27 (days 23 to 28) for a 28-day
			// month, and up to day 31 for a 31-day month.
			final int limit50 = (int) (_max-1);
			_i = (int) (22) ;
			for (;_i <= limit50 ;_i = _i + step50 ) {
				_top3 = _addentry(_pbk,__c.PerXToCurrent((float) (1),ba)+_abstanddatumschicht*2,(int)(BA.ObjectToNumber(_lstart.Get(_i))),BA.ObjectToString(_lsttext.Get(_i)),BA.ObjectToString(_lstfarbe.Get(_i)),BA.ObjectToString(_lstdat.Get(_i)),_top3);
			}
		};
		// The panel height is the tallest of the three columns' bottoms.
		_pbk.setHeight(_top3<=_top1 ? _top1 : _top3);
		_mytop = (int) (_pbk.getTop()+_pbk.getHeight()+__c.PerYToCurrent((float) (2),ba));
		// The scroll content ends 2%Y below the cursor, which is itself 2%Y below the panel.
		_myscroll.getPanel().setHeight((int) (_mytop+__c.PerYToCurrent((float) (2),ba)));
		return "";
	}
	/**
	 * Adds one row of three labels at _mytop: the text at 3%X, the amount right-aligned at 60%X
	 * and the percent centred at 90%X. _mytop moves to the amount's bottom. The amount goes
	 * through _formatvalue and gets a unit from _einheit: "€" the currency of _global, "t" a day
	 * word, "h" " h", and any other code, such as "-", none.
	 */
	public String  _paintstatentry(String _text,String _anzahl,String _percent,String _einheit) throws Exception {
		anywheresoftware.b4a.objects.LabelWrapper _lblentryheader1 = null;
		anywheresoftware.b4a.objects.LabelWrapper _lblentryheader2 = null;
		anywheresoftware.b4a.objects.LabelWrapper _lblentryheader3 = null;
		int _z = 0;

		_lblentryheader1 = new anywheresoftware.b4a.objects.LabelWrapper();
		_lblentryheader2 = new anywheresoftware.b4a.objects.LabelWrapper();
		_lblentryheader3 = new anywheresoftware.b4a.objects.LabelWrapper();
		_lblentryheader1 = _getlabelfrompool();
		_lblentryheader2 = _getlabelfrompool();
		_lblentryheader3 = _getlabelfrompool();
		_anzahl = _formatvalue(_anzahl);
		switch (BA.switchObjectToInt(_einheit,"\u20ac","t","h")) {
		case 0: {
			_anzahl = _anzahl+" "+_global._währung;
			break; }
		case 1: {
			_anzahl = _anzahl+" "+BA.ObjectToString(((_anzahl.equals("1"))?((Object)(_text_tag)):((Object)(_text_tage))));
			break; }
		case 2: {
			_anzahl = _anzahl+" "+"h";
			break; }
		}
;
		// the percentage is shown without decimals
		_z = _percent.indexOf(",");
		// Example: "66,67" becomes "66", while "-" has no comma and stays as it is.
		if (_z>-1) { 
			_percent = _percent.substring((int) (0),_z);};
		_scrstat.getPanel().AddView((android.view.View)(_lblentryheader1.getObject()),__c.PerXToCurrent((float) (3),ba),_mytop,__c.PerXToCurrent((float) (60),ba),__c.PerYToCurrent((float) (8),ba));
		_scrstat.getPanel().AddView((android.view.View)(_lblentryheader2.getObject()),__c.PerXToCurrent((float) (60),ba),_mytop,__c.PerXToCurrent((float) (30),ba),__c.PerYToCurrent((float) (8),ba));
		_scrstat.getPanel().AddView((android.view.View)(_lblentryheader3.getObject()),__c.PerXToCurrent((float) (90),ba),_mytop,__c.PerXToCurrent((float) (10),ba),__c.PerYToCurrent((float) (8),ba));
		_lblentryheader1.setText(BA.ObjectToCharSequence(_text));
		_lblentryheader1.setTextSize((float) (_modlayout._getfontsizeratio(ba,"q6")));
		_lblentryheader1.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblentryheader1.getObject()),BA.ObjectToCharSequence(_lblentryheader1.getText())));
		_lblentryheader2.setText(BA.ObjectToCharSequence(_anzahl));
		_lblentryheader2.setTextSize((float) (_modlayout._getfontsizeratio(ba,"q6")));
		_lblentryheader2.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblentryheader2.getObject()),BA.ObjectToCharSequence(_lblentryheader2.getText())));
		_lblentryheader2.setGravity(__c.Gravity.RIGHT);
		_lblentryheader3.setText(BA.ObjectToCharSequence(_percent));
		_lblentryheader3.setTextSize((float) (_modlayout._getfontsizeratio(ba,"q6")));
		_lblentryheader3.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblentryheader3.getObject()),BA.ObjectToCharSequence(_lblentryheader3.getText())));
		_lblentryheader3.setGravity(__c.Gravity.CENTER);
		_mytop = (int) (_lblentryheader2.getTop()+_lblentryheader2.getHeight());
		return "";
	}
	/**
	 * Paints the overview block from _stat. Minutes become hours by dividing by 60, so 9000 shows
	 * as "150,00 h". Free days are total minus worked, with 100 minus the worked percentage. The
	 * pause, sick and worked-holiday percentages are taken against total minutes, worked days and
	 * all holidays. The last three rows are per-month averages over _calcmonth, after a 0.3%Y gap.
	 */
	public String  _paintubersicht() throws Exception {
		_paintheader("\u00dcbersicht");
		_paintstatentry("Tage gesamt",BA.NumberToString(_stat.TageGesamt),"-","t");
		_paintstatentry("Tage gearbeitet",BA.NumberToString(_stat.TageGearbeitet),BA.NumberToString(_stat.TageGearbeitetP),"t");
		_paintstatentry("Tage frei",BA.NumberToString(_stat.TageGesamt-_stat.TageGearbeitet),BA.NumberToString(100-_stat.TageGearbeitetP),"t");
		_paintstatentry("Gesamtstunden",_formatvalue(BA.NumberToString(_stat.StundenGesamt/(double)60)),"-","h");
		_paintstatentry("Pausen",_formatvalue(BA.NumberToString(_stat.PauseGesamt/(double)60)),_formatvalue(BA.NumberToString((_stat.PauseGesamt/(double)_stat.StundenGesamt)*100)),"h");
		_paintstatentry("Krankheitstage",BA.NumberToString(_stat.KrankTage),_formatvalue(BA.NumberToString((_stat.KrankTage/(double)_stat.TageGearbeitet)*100)),"t");
		_paintstatentry("Feiertage gearbeitet",BA.NumberToString(_stat.Feiertage),_formatvalue(BA.NumberToString((_stat.Feiertage/(double)_stat.FeiertageGesamt)*100)),"t");
		_paintstatentry("Urlaubstage",BA.NumberToString(_stat.TageUrlaub),"-","t");
		_mytop = (int) (_mytop+__c.PerYToCurrent((float) (0.3),ba));
		_paintstatentry("\u00d8 Arbeitstage pro Monat",_formatvalue(BA.NumberToString(_stat.TageGearbeitet/(double)_calcmonth)),"-","t");
		_paintstatentry("\u00d8 Tag frei pro Monat",_formatvalue(BA.NumberToString((_stat.TageGesamt-_stat.TageGearbeitet)/(double)_calcmonth)),"-","t");
		_paintstatentry("\u00d8 Arbeitsstunden pro Monat",_formatvalue(BA.NumberToString(_stat.StundenGesamt/(double)_calcmonth/(double)60)),"-","h");
		return "";
	}
	/**
	 * Paints one row per weekday key. The translated day names are split at "|" and matched by
	 * position to WorkMontag through WorkSonntag, so the translation must list the days in that
	 * order. A count read from the map may print as "12.0", so ".0" is removed. Percent is count /
	 * WeekdaysAll × 100: 30 of 120 gives 25.
	 */
	public String  _paintwochentage() throws Exception {
		String[] _arr = null;
		String[] _arr3 = null;
		int _max = 0;
		int _i = 0;
		String _s = "";

		_arr = __c.Regex.Split("\\|",_global._getclslanguage(ba)._gettext("oMain","TEXT_TAGE_LANG"));
		_arr3 = __c.Regex.Split("\\|","WorkMontag|WorkDienstag|WorkMittwoch|WorkDonnerstag|WorkFreitag|WorkSamstag|WorkSonntag");
		_max = (int) (_arr3.length-1);
		{
			final int step4 = 1;
			final int limit4 = _max;
			_i = (int) (0) ;
			for (;_i <= limit4 ;_i = _i + step4 ) {
				_s = BA.ObjectToString(_stat.mapWochentage.Get((Object)(_arr3[_i])));
				_s = _s.replace(".0","");
				_paintstatentry(_arr[_i],_s,_formatvalue(BA.NumberToString(BA.ObjectToNumber(_stat.mapWochentage.Get((Object)(_arr3[_i])))/(double)BA.ObjectToNumber(_stat.mapWochentage.Get((Object)("WeekdaysAll")))*100)),"t");
			}
		};
		return "";
	}
	/**
	 * Turns the given panel into a full-screen statistics page. It becomes the _subpanel that
	 * _hideyearstat removes, and gets a top bar from clsinterface, an optional gray backing and a
	 * new _panstat below the bar; _createstatview then fills _panstat.
	 */
	public String  _paintyearstat(anywheresoftware.b4a.objects.PanelWrapper _sub) throws Exception {
		velveto.VerdienstplanerTrail.clsinterface _cls = null;
		anywheresoftware.b4a.objects.PanelWrapper _panclose = null;
		int _tabs = 0;
		anywheresoftware.b4a.objects.PanelWrapper _pansub = null;

		_panclose = new anywheresoftware.b4a.objects.PanelWrapper();
		_panclose.Initialize(ba,"");
		_subpanel = _sub;
		_sub.setTop((int) (0));
		_sub.setHeight(__c.PerYToCurrent((float) (100),ba));
		_sub.setWidth(__c.PerXToCurrent((float) (100),ba));
		_sub.setLeft((int) (0));
		_modlayout._setbackground(ba,((anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_sub.getObject()))),"0000");
		_cls = new velveto.VerdienstplanerTrail.clsinterface();
		_cls._initialize(ba,this,"");
		_sub.AddView((android.view.View)(_cls._createtoppanel().getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (1),ba),__c.PerYToCurrent((float) (1),ba));
		_cls._toppanelconfig(_text_titel_stat,__c.False,__c.False,__c.True,__c.False);
		_tabs = (int) (_cls._gettop()+_cls._getheight());
		_pansub = new anywheresoftware.b4a.objects.PanelWrapper();
		_pansub.Initialize(ba,"");
		_sub.AddView((android.view.View)(_pansub.getObject()),(int) (0),_cls._getheight(),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
		if (_modlayout._showpangray(ba)==__c.True) { 
			_pansub.setColor(_modlayout._standardtransparentbg);};
		_panstat.Initialize(ba,"");
		_sub.AddView((android.view.View)(_panstat.getObject()),(int) (0),_tabs,__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba)-_tabs);
		_createstatview();
		return "";
	}
	/**
	 * Closes the filter overlay by emptying and detaching _panbg. The notice panel for an expired
	 * test version uses the same event name, so clicking it closes the overlay too.
	 */
	public String  _panback_click() throws Exception {
		if (_panbg.IsInitialized()==__c.True) { 
			_panbg.RemoveAllViews();
			_panbg.RemoveView();
		};
		return "";
	}
	/**
	 * Starts the rebuild. All months are painted before this call returns; only the scroll and
	 * cleanup of state 35 run after the Sleep(0).
	 */
	public void  _prepareentrys() throws Exception
	{
ResumableSub_PrepareEntrys rsub = new ResumableSub_PrepareEntrys(this);
rsub.resume(ba, null);
}
/**
 * Does nothing and returns an empty string; _getmonthstring calls it before each search.
 */
public String  _pufferstatfile() throws Exception {
		return "";
	}
	/**
	 * Takes the selected mode index, stores it as _statid and rebuilds the whole statistics page,
	 * recalculation included.
	 */
	public String  _returnpress_changemode(int _id) throws Exception {
		_statid = _id;
		_createstatview();
		return "";
	}
	/**
	 * Removes the statistics page and, when ostatistik has a Close_Me sub, asks for it to run
	 * later through CallSubDelayed.
	 */
	public String  _returnpress_ok() throws Exception {
		_hideyearstat();
		if (__c.SubExists(ba,(Object)(_ostatistik.getObject()),"Close_Me")) { 
			__c.CallSubDelayed(ba,(Object)(_ostatistik.getObject()),"Close_Me");};
		return "";
	}
	/**
	 * Fills _lstschichtnamenkurz with one shortened name per entry of _lstschichtnamen, at the
	 * same index. Names are measured at _fontsize against _widthschichtnames on a temporary canvas
	 * that is released afterwards. When called from _initialize, the width is the _class_globals
	 * value, since the tablet value is set later by the rebuild.
	 */
	public String  _shortnames() throws Exception {
		anywheresoftware.b4a.objects.collections.List _lst = null;
		int _i = 0;
		String _ab = "";

		_canpan.Initialize(ba,"");
		_myscroll.getPanel().AddView((android.view.View)(_canpan.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
		_can.Initialize((android.view.View)(_canpan.getObject()));
		_lst = new anywheresoftware.b4a.objects.collections.List();
		_lstschichtnamenkurz.Initialize();
		_lst = _lstschichtnamen;
		{
			final int step6 = 1;
			final int limit6 = (int) (_lst.getSize()-1);
			_i = (int) (0) ;
			for (;_i <= limit6 ;_i = _i + step6 ) {
				_ab = _measurestring(BA.ObjectToString(_lst.Get(_i)),_widthschichtnames,_fontsize);
				_lstschichtnamenkurz.Add((Object)(_ab));
			}
		};
		_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) (__c.Null);
		_canpan.RemoveView();
		return "";
	}
	public String  _shorttext(String _s) throws Exception {
		return _measurestring(_s,_widthschichtnames,_fontsize);
	}
	/**
	 * Shows the filter overlay over the main activity. A dimmed full-screen _panbg closes the
	 * overlay on click, and a white rounded box (_panfilter) is sized around the buttons once they
	 * are placed. Sections and buttons are added top to bottom through _addheader and
	 * _addfiltertyp. The holiday filter appears only for German, and the expense filter only when
	 * expense settings exist and not in shift-planner-only mode.
	 */
	public String  _showfilter() throws Exception {
		int _backcolor = 0;
		anywheresoftware.b4a.objects.PanelWrapper _panfilter = null;
		int _width = 0;
		int _height = 0;
		int _links = 0;
		int _oben = 0;
		int _labelheight = 0;
		anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
		velveto.VerdienstplanerTrail.clsinterface _lst = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
		anywheresoftware.b4a.objects.PanelWrapper _pan = null;
		anywheresoftware.b4a.objects.PanelWrapper _panbackground = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbldemo = null;

		_backcolor = _colorbgfilter;
		_panfilter = new anywheresoftware.b4a.objects.PanelWrapper();
		_panfilter.Initialize(ba,"Empty");
		_width = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (60),ba),__c.PerXToCurrent((float) (50),ba));
		_height = _modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (6),ba),__c.PerYToCurrent((float) (9),ba));
		_links = _modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (4),ba),__c.PerXToCurrent((float) (2),ba));
		_oben = _modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (1),ba),__c.PerYToCurrent((float) (2),ba));
		_labelheight = _modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (15),ba),__c.PerYToCurrent((float) (5),ba));
		_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
		_cd.Initialize(__c.Colors.ARGB((int) (240),(int) (255),(int) (255),(int) (255)),(int) (20));
		_lst = new velveto.VerdienstplanerTrail.clsinterface();
		_doleftright = __c.False;
		// The expense settings are loaded here, and _createspesen later reads the same _spesen.
		_spesen = _mysql._getspesensetting();
		_panbg.Initialize(ba,"panBack");
		_clsmai._tmpact.AddView((android.view.View)(_panbg.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
		_panbg.setColor(_backcolor);
		_panbg.AddView((android.view.View)(_panfilter.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
		// Layout starts _labelheight from the top. _panfilter's top is set _oben above that, so
		// the box frames the first header.
		_mytop = _labelheight;
		_panfilter.setTop((int) (_mytop-_oben));
		_addheader(_text_deaktivieren);
		_addfiltertyp(_text_keiner,_width,_height,"$");
		// the first filter button gives the position of the filter box
		_lst = _lastfilterpan;
		_addheader(_text_nur_schicht);
		_addfiltertyp(_text_schicht,_width,_height,"%");
		// The landscape two-column layout is switched on only after the shift drop-down, so the
		// first two sections stay single-column.
		if (_modlayout._ishochformat(ba)==__c.False) { 
			_doleftright = __c.True;};
		_addheader(_text_allgemein);
		_addfiltertyp(_text_termine,_width,_height,"$");
		if (_global._islanguagegerman(ba)==__c.True) { 
			_addfiltertyp(_text_ferien,_width,_height,"$");};
		_addfiltertyp(_text_feiertage,_width,_height,"$");
		_addheader(_text_schichtkalender);
		_addfiltertyp(_text_schichtzeiten,_width,_height,"$");
		_addfiltertyp(_text_arbeitsnotiz,_width,_height,"$");
		if (_spesen.Exists==__c.True && _main._is_shiftplaner_only==__c.False) { 
			_addfiltertyp(_text_spesen,_width,_height,"$");
		};
		// The box is sized from the first button (_lst) and the last one placed. Its left edge is
		// _links left of the first button, its width is that button's plus _links on both sides,
		// and its bottom ends _oben below the last button.
		_panfilter.setLeft((int) (_lst._getleft()-_links));
		_panfilter.setWidth((int) (_lst._getwidth()+_links*2));
		_panfilter.setHeight((int) (_lastfilterpan._gettop()+_lastfilterpan._getheight()-_labelheight+_oben*2));
		_panfilter.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
		final BA.IterableList group1 = _lstheaders;
		final int groupLen1 = group1.getSize();
		// The headers were added before the box size was known. Now each title moves to 3%X inside
		// the box and each rule spans exactly the box width.
		for (int index1 = 0; index1 < groupLen1; index1++) {
			_lbl = ((anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView) (group1.Get(index1))));
			_lbl.setLeft((int) (_panfilter.getLeft()+__c.PerXToCurrent((float) (3),ba)));
		}
		final BA.IterableList group2 = _lstheaderlines;
		final int groupLen2 = group2.getSize();
		for (int index2 = 0; index2 < groupLen2; index2++) {
			_pan = ((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup) (group2.Get(index2))));
			_pan.setLeft(_panfilter.getLeft());
			_pan.setWidth(_panfilter.getWidth());
		}
		// expired test version: cover the filters with a notice
		if (_global._testversion_over==__c.True) { 
			_panbackground = new anywheresoftware.b4a.objects.PanelWrapper();
			_panbackground.Initialize(ba,"panBack");
			_lbldemo = new anywheresoftware.b4a.objects.LabelWrapper();
			_lbldemo.Initialize(ba,"");
			_panbg.AddView((android.view.View)(_panbackground.getObject()),_panbg.getLeft(),_panbg.getTop(),_panbg.getWidth(),_panbg.getHeight());
			_panbackground.setColor(_backcolor);
			_panbackground.AddView((android.view.View)(_lbldemo.getObject()),__c.PerXToCurrent((float) (2),ba),__c.PerYToCurrent((float) (2),ba),__c.PerXToCurrent((float) (96),ba),__c.PerYToCurrent((float) (8),ba));
			_lbldemo.setText(BA.ObjectToCharSequence(_text_abgelaufen));
			_modlayout._setfontsize(ba,_lbldemo,"q8");
			_lbldemo.setTextColor(__c.Colors.RGB((int) (255),(int) (69),(int) (0)));
		};
		return "";
	}
	/**
	 * Adds one progress line to _scr. The label is placed and _mytop is advanced before this call
	 * returns.
	 */
	public void  _showwaitmessage(String _text,anywheresoftware.b4a.objects.ScrollViewWrapper _scr) throws Exception
	{
ResumableSub_ShowWaitMessage rsub = new ResumableSub_ShowWaitMessage(this,_text,_scr);
rsub.resume(ba, null);
}
	/**
	 * Stores the sender so that Sender(ba) works in the handler, and reports SubNotFound, leaving
	 * the event to the BA object's own sub lookup.
	 */
	@Override
	public Object callSub(String method, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
/**
 * State machine for _showwaitmessage. State 0 takes a pool label, places it at the shared _mytop
 * with 90%X width, sizes it to its text, moves _mytop below it and pauses once with Sleep(0).
 * State 1 just ends.
 */
public static class ResumableSub_ShowWaitMessage extends BA.ResumableSub {
public ResumableSub_ShowWaitMessage(velveto.VerdienstplanerTrail.clshelperyearfield parent,String _text,anywheresoftware.b4a.objects.ScrollViewWrapper _scr) {
this.parent = parent;
this._text = _text;
this._scr = _scr;
}
velveto.VerdienstplanerTrail.clshelperyearfield parent;
String _text;
anywheresoftware.b4a.objects.ScrollViewWrapper _scr;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = parent._getlabelfrompool();
_scr.getPanel().AddView((android.view.View)(_lbl.getObject()),parent.__c.PerXToCurrent((float) (3),ba),parent._mytop,parent.__c.PerXToCurrent((float) (90),ba),parent.__c.PerYToCurrent((float) (8),ba));
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextSize((float) (parent._modlayout._getfontsizeratio(ba,"q6")));
_lbl.setHeight(parent._strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
parent._mytop = (int) (_lbl.getTop()+_lbl.getHeight());
// give the UI a chance to show the message
parent.__c.Sleep(ba,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
break;


            }
        }
    
}
}
}
