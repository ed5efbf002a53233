package velveto.VerdienstplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Builds the day view by stacking sections into the scroll panel; each section reads _mytop as its
 * start and leaves it at the next free y position, so the create methods must run in display
 * order.
 */
public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common __c = null;
    public PanelWrapper _bg = null;

    public StringUtils _strutil = null;
    public clsinterface _txtnotiz = null;
    public ScrollViewWrapper _scroll = null;
    public String _text_msg_notiz = "";
    public String _text_schraffur = "";
    public String _text_schichtregel_wählen = "";
    public int _buttonheight = 0;
    public int _delta = 0;
    public int _cdelta = 0;
	public int _heighttext = 0;
    public int _mytop = 0;
    public int _actwidth = 0;
	public boolean _show_notice = false;
    public boolean _show_provision = false;
    public boolean _show_rules = false;
    public boolean _show_schraffur = false;
    public clssqlex._strucdayentry _temp_shift = null;
    public List _lstradrules = null;
    public List _lsttmpregeln = null;
    public clsxtraday _rules = null;
    public global _global = null;
    public modlayout _modlayout = null;

    /**
     * Adds the note section when the shift has a note or _show_notice is already set; otherwise
     * nothing is added and _mytop stays unchanged.
     */
    public String _createdirekt_notizex() throws Exception{
        //Notiz-------------------------
        if (_temp_shift.Notiz.equals("")==false || _show_notice==true){
            // Latched to true so a later rebuild keeps the section even after the note is cleared.
            _show_notice = true;
			
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba,"");
			// The white background starts at _heighttext high and is resized once the section's
			// full height is known.
			_scroll.getPanel().AddView(p.getObject(),0,_mytop,_actwidth,_heighttext);
			p.setColor(Colors.White);
			// Content starts half a _delta below the panel top; the closing resize subtracts the
			// same half, so the padding is symmetric.
			_mytop = (int)(_mytop + _delta/2.0);
			
			int h = modlayout._convertdefaultvaluex(ba,Common.PerYToCurrent(7,ba),Common.PerYToCurrent(11,ba));
			// Tablet landscape overrides the converted height with a fixed 5% of screen height.
			if (modlayout._istabletquerformat(ba)==true) {
				h = Common.PerYToCurrent(5,ba);}
			
			_txtnotiz._initialize(ba,this,"txtArbeitsnotiz");
            // Indented 1% of width on the left and narrowed by 2%, leaving 1% on each side.
            _scroll.getPanel().AddView(_txtnotiz._createvaluefield().getObject(),Common.PerXToCurrent(1,ba),_mytop,_actwidth-Common.PerXToCurrent(2,ba),h);
			_txtnotiz._forcelinecolor = Colors.DarkGray;
            _txtnotiz._setdialogtext(_text_msg_notiz);
            _txtnotiz._setmode(_txtnotiz._mode_textfield);
            _txtnotiz._textfield_standardtext = global._gettranslate(ba,"xTagesansicht","TEXT_SCHICHTNOTIZ_ANZEIGEN");
            _txtnotiz._settextcolor(Colors.Black);
            _txtnotiz._setvalue(_temp_shift.Notiz);
            _txtnotiz._showpresets_notizen = true;
			_mytop = (int)(_txtnotiz._gettop() +_txtnotiz._getheight() +_delta/2.0);
			
			ButtonWrapper butCopy = new ButtonWrapper();
            ButtonWrapper butPaste = new ButtonWrapper();
            butCopy.Initialize(ba,"butCopy");
			butPaste.Initialize(ba,"butPaste");
            int pxdiff = modlayout._convertdefaultvaluex(ba,Common.PerXToCurrent(5,ba),Common.PerXToCurrent(3,ba));
            int px = modlayout._convertdefaultvalue(ba,Common.PerXToCurrent(8,ba),Common.PerXToCurrent(6,ba));
			int py = modlayout._convertdefaultvalue(ba,Common.PerYToCurrent(5,ba),Common.PerYToCurrent(7,ba));
            // Paste is placed first from the right edge because copy is positioned relative to
            // paste's left.
            _scroll.getPanel().AddView(butPaste.getObject(),_actwidth-pxdiff-px,_mytop,px,py);
            butPaste.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),modlayout._texture_paste).getObject());
            // Copy sits one gap (pxdiff) left of paste, so the two buttons share the same width
            // and spacing.
            _scroll.getPanel().AddView(butCopy.getObject(),(butPaste.getLeft())-pxdiff-px,_mytop,px,py);
            butCopy.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),modlayout._texture_copy).getObject());
			_mytop = butCopy.getTop()+butCopy.getHeight()+_delta;
			// Background height runs from its top to _mytop minus half a _delta, e.g. top 100,
			// _mytop 260, _delta 20 gives 150.
			p.setHeight((int)(_mytop -p.getTop() -_delta/2.0));
			
			PanelWrapper imglist = new PanelWrapper();
            imglist.Initialize(ba,"");
            // A 1-dip gray line under the background separates this section from the next; it
            // spans _bg's width, not _actwidth.
            _scroll.getPanel().AddView(imglist.getObject(),0,p.getTop()+p.getHeight(),_bg.getWidth(),Common.DipToCurrent(1));
            imglist.setColor(Colors.Gray);

        }

        //--------------------------
        return "";}
		/**
		 * Adds the commission section only when the commission setting is enabled and the value is
		 * non-zero or _show_provision is already set.
		 */
		public String _createdirekt_provision() throws Exception{
        //Provision----------------------------
        clsinterface txt = new clsinterface();
        txt._initialize(ba,this,"txtProvision");
        clsinterface lbl = new clsinterface();
        lbl._initialize(ba,"","");
        clsprovision prov = new clsprovision();
        prov._initialize(ba,global._date.MonthID,global._date.Year);
       if (prov._getsetting().Enabled){
             //Wert holen
            String s = prov._getentryvalue(_temp_shift.Tag-1,_temp_shift.Schichtname);
            // "-1" is read as no entry and shown as zero.
            if (s.equals("-1")){s = "0";}
            // Decimal point is switched to a comma for display.
            s = s.replace(".",",");
           if (s.equals("0")==false || _show_provision==true){
               String sProv = global._gettranslateprovision(ba);
               String sPreText = global._gettranslate(ba,"Setting","SETT_EINGEBEN");
                String sTmp = "";
               // Word order of the label differs for German; other languages put the prompt first.
               if (global._islanguagegerman(ba)){
                   sTmp = sProv + " " + sPreText;
               }
               else{
                   sTmp = sPreText + " " + sProv;
               }


               PanelWrapper p = new PanelWrapper();
               p.Initialize(ba,"");
               _scroll.getPanel().AddView(p.getObject(),0,_mytop,_actwidth,_heighttext);
               p.setColor(Colors.White);
               _mytop = (int)(_mytop + _delta/2.0);_show_provision = true;
               //Textfeld anfügen
               int px = modlayout._convertdefaultvalue(ba,Common.PerXToCurrent(20,ba),Common.PerXToCurrent(16,ba));
               // The value field is right-aligned with a 1% margin and offset one _delta below the
               // section start.
               _scroll.getPanel().AddView(txt._createvaluefield().getObject(),_actwidth-px-Common.PerXToCurrent(1,ba),_mytop+_delta,px,_heighttext);
               txt._settextcolor(Colors.Black);
               txt._forcelinecolor = Colors.Black;
               txt._setmode(txt._mode_euro);
               txt._setvalue(s);
               txt._setchecked(false);
               //Label einbinden---------------
               lbl._initialize(ba,"","");
               lbl._setlabellinenoshadow(true);
               // Label is added with zero size; its real height is read back through
               // _gettop/_getheight below.
               _scroll.getPanel().AddView(lbl._createlabelline().getObject(),Common.PerXToCurrent(2,ba),_mytop,0,0);
               lbl._setlabelobject(txt);
               lbl._settext(sTmp);
               lbl._settextcolor(modlayout._getcolorfont(ba,"0206"));
			   _mytop = lbl._gettop()+lbl._getheight()+_delta;
			   p.setHeight((int)(_mytop -p.getTop() -_delta/2.0));
			   
			   PanelWrapper imglist = new PanelWrapper();
			   imglist.Initialize(ba,"");
			   _scroll.getPanel().AddView(imglist.getObject(),0,p.getTop()+p.getHeight(),_bg.getWidth(),Common.DipToCurrent(1));
			   imglist.setColor(Colors.Gray);
          }
       }

        //--------------------------
        return "";}
	/**
	 * Adds the shift-rule section only in the VP version, when rules are forced visible or the
	 * list holds exactly one non-empty entry.
	 */
	public String _createdirekt_rules() throws Exception{
	    //Rules-------------------------
		if (global._isvpversion){
		    int lastPos;int pos; int posx; String tmp;
		    PanelWrapper p = new PanelWrapper();
		    p.Initialize(ba,"");
            int px = Common.PerXToCurrent(2,ba);
            int pxwith = modlayout._convertdefaultvalue(ba,Common.PerXToCurrent(8,ba),Common.PerXToCurrent(4,ba));
			int py = modlayout._convertdefaultvalue(ba,Common.PerYToCurrent(4,ba),Common.PerYToCurrent(8,ba));
            clsinterface last = new clsinterface();
            //Zählt nur die angezeigten Regeln
            posx = 0;
			if (_lsttmpregeln.IsInitialized()==false){_lsttmpregeln.Initialize();}

		    if (_show_rules || (_lsttmpregeln.getSize()==1 && _lsttmpregeln.Get(0).equals("")==false)){
		        lastPos = (_lsttmpregeln.getSize()-1);
		        for (pos = 0;pos <=lastPos;pos++){

		            // Empty entries are replaced by the "choose rule" prompt text so they render
		            // as a selectable placeholder.
		            if (_lsttmpregeln.Get(pos).equals("")){_lsttmpregeln.Set(pos,_text_schichtregel_wählen);}
		        }
		        _scroll.getPanel().AddView(p.getObject(),0,_mytop,_actwidth,_heighttext);
		        p.setColor(Colors.White);
		        _mytop = _mytop + _cdelta;

		        //Buttons einbinden. Vorher die Liste leeren
		        _lstradrules.Initialize();
		        // Only reachable when _show_rules is true with an empty list; one placeholder row
		        // is then shown.
		        if (_lsttmpregeln.getSize()==0){
		            //Default anzeigen
		            _lsttmpregeln.InsertAt(0,_text_schichtregel_wählen);
		        }
		        lastPos = (_lsttmpregeln.getSize()-1);
				clsxtraday._strudayruleitem r;

		        for (pos = 0;pos <=lastPos;pos++){
					r = new clsxtraday._strudayruleitem();
		            clsinterface txt = new clsinterface();
		            txt._initialize(ba,this,"Rule");
		            ButtonWrapper but = new ButtonWrapper();
		            but.Initialize(ba,"butRule");

		            tmp = "";
		            String st = BA.ObjectToString(_lsttmpregeln.Get(pos));
		            // Placeholder rows are shown as is, without a rule lookup.
		            if (st.startsWith(_text_schichtregel_wählen)){}
		            else{
						try{ //Evtl. ein Fehler
							if (st.equals("")){continue;}
							// Non-placeholder entries are stored as numeric rule IDs; fractions
							// are truncated by the int cast.
							double d = Double.parseDouble(st);
		                	int i = (int)(d);
		                	tmp = _rules._getregelfromid(i).Name;
			                // Rules named "DEL" are skipped entirely and do not advance posx.
			                if (tmp.equals("DEL")){continue;}
			                st = tmp;
						}
						catch(Exception eee){
							ba.setLastException(eee);
							Common.LogImpl("8107610168", Common.LastException(ba).getMessage(), 0);
                            st = tmp;
						}
		            }
		            //Hinzufügen Button
		            if (posx == 0){
		                _scroll.getPanel().AddView(but.getObject(),px,_mytop,pxwith,py);
                        but.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"addblue.png").getObject());
		            }
		            else{
		                //Minus-Button
		                _scroll.getPanel().AddView(but.getObject(),px,_mytop,pxwith,py);
                        but.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"removeblue.png").getObject());
		            }
		            // Tag holds the count of shown rows, not the list index, so skipped entries
		            // shift later tags.
		            but.setTag(posx);
		            int txtx; int txtwidth;
		            // Every row after the first reuses the first field's left and width, keeping
		            // the fields aligned.
		            if (last.IsInitialized()){txtx=last._getleft();txtwidth=last._getwidth();}
		            else{txtx=but.getLeft()+but.getWidth()+Common.PerXToCurrent(1,ba);
		                txtwidth = _actwidth-but.getLeft()-but.getWidth()-Common.PerXToCurrent(3,ba);
		            }
		            txt._forcelinecolor = Colors.DarkGray;
		            // Field height is 80% of _buttonheight, e.g. 50 gives 40.
		            _scroll.getPanel().AddView(txt._createvaluefield().getObject(),txtx,_mytop,txtwidth,(int)(_buttonheight /100d*80));
		            txt._returnclsxtagesansicht = this;
		            txt._setisbutton(true);
		            txt._setmode(txt._mode_nothing);
		            txt._settext(st);
		            txt._tag = BA.NumberToString(posx);
		            _lstradrules.Add(txt);
		            // Overwritten two lines below; the row spacing actually used is _cdelta.
		            _mytop = txt._gettop() +txt._getheight()+Common.PerYToCurrent(2,ba);
					if (last.IsInitialized()==false){last = txt;}
					_mytop = txt._gettop() + txt._getheight() + _cdelta;
					posx++;
                }
				
				_mytop = _mytop+_delta;
				p.setHeight((int)(_mytop -p.getTop() -_delta/2.0));
				
				PanelWrapper imglist = new PanelWrapper();
				imglist.Initialize(ba,"");
				_scroll.getPanel().AddView(imglist.getObject(),0,p.getTop()+p.getHeight(),_bg.getWidth(),Common.DipToCurrent(1));
				imglist.setColor(Colors.Gray);
			}
		}

		//--------------------------
		return "";}
	/**
	 * Adds the hatching section when the shift has a hatching or _show_schraffur is already set;
	 * the flag latches true.
	 */
	public String _createdirekt_schraffur() throws Exception{
	    //Schraffur-------------------------------------------------------------------------------------------------------
 	   if (_temp_shift.Schraffur.equals("")==false){_show_schraffur=true;}
       if (_show_schraffur){

			int px = modlayout._convertdefaultvalue(ba,Common.PerXToCurrent(10,ba),Common.PerXToCurrent(6,ba));
			int py = modlayout._convertdefaultvalue(ba,Common.PerYToCurrent(6,ba),Common.PerYToCurrent(10,ba));
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba,"");
            // Panel height is 120% of the icon height, e.g. py 50 gives 60, leaving room to center
            // the icon.
            _scroll.getPanel().AddView(p.getObject(),0,_mytop,_actwidth,(int)(py /100d*120));
            p.setColor(Colors.White);
            //txtWert
            LabelWrapper txt = new LabelWrapper();
            txt.Initialize(ba,"");
            p.AddView(txt.getObject(),Common.PerXToCurrent(2,ba),Common.PerYToCurrent(1,ba),Common.PerXToCurrent(70,ba),Common.PerYToCurrent(8,ba));
            txt.setText(BA.ObjectToCharSequence(_text_schraffur));
            txt.setTextColor(Colors.Black);
            txt.setTextSize(modlayout._getfontsizeratio(ba, BA.NumberToString(6)));
            // Label height is fitted to its text, then the label is centered vertically in the
            // panel.
            txt.setHeight(_strutil.MeasureMultilineTextHeight(txt.getObject(),BA.ObjectToCharSequence(txt.getText())));
           txt.setTop((int)(p.getHeight()/2.0-txt.getHeight()/2.0));
            //Schraffur einbinden
            PanelWrapper iconschraffur = new PanelWrapper();
            iconschraffur.Initialize(ba,"icoSchraffur");
            PanelWrapper bmpBG = new PanelWrapper();
            bmpBG.Initialize(ba,"");
            String s = "";
           if (_temp_shift.Schraffur.equals("")==false){s = _temp_shift.Schraffur;}else{
               // Fallback asset is used when only the flag, not the shift, requests the section.
               s = "1489040000_bg.png";
           }
            p.AddView(iconschraffur.getObject(),(p.getWidth()-Common.PerXToCurrent(2,ba)-px),Common.PerYToCurrent(1,ba),px,py);
            iconschraffur.AddView(bmpBG.getObject(),0,0,iconschraffur.getWidth(),iconschraffur.getHeight());
            // Bitmap is sampled to the icon size to limit memory use.
            bmpBG.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),s,bmpBG.getWidth(),bmpBG.getHeight()).getObject());
            iconschraffur.setTop((int)(p.getHeight()/2.0-bmpBG.getHeight()/2.0));
            // Unlike the other sections, no separator line is added and the full panel height plus
            // _delta advances _mytop.
            _mytop = p.getTop() +p.getHeight();
			
			_mytop = _mytop +_delta;
		}


		//--------------------------
		return "";}

}
