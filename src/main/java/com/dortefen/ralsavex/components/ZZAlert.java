/*
 * Builds and shows a styled alert dialog with an optional icon, title, message, up to three
 * buttons, and an extra content view or text field. Callers chain Builder setters and then call
 * create(). It inflates the layout, fills in only the parts that were set, hides the rest, and
 * returns a ZZAlert whose window width comes from a dimension resource. Each button click
 * dismisses the dialog before it calls that button's IOnClickListener. The ZZAlert itself only
 * replays an entry animation each time it starts, and initializeAlert does the whole
 * build-and-show sequence in one call.
 */
package com.dortefen.ralsavex.components;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;

/**
 * 本类不能new出来使用,请使用ZZAlert.Builder.create属性创建
 */
public class ZZAlert extends Dialog 
{
	public ZZAlert(Context context, boolean cancelable, OnCancelListener cancelListener) 
	{
		super(context, cancelable, cancelListener);
	}

	/**
	 * The constructors pass straight through to Dialog; create() uses this theme variant.
	 */
	public ZZAlert(Context context, int theme) 
	{
		super(context, theme);
	}

	public ZZAlert(Context context) 
	{
		super(context);
	}
	
    private View 	mDialogView;  
    private Animation mAlertIn;  
    
    /**
     * Shows a ready-styled alert in one call. The listener must be non-null, because it is cloned
     * for the negative button. The clone's flag is set to false, so a cancel click only dismisses
     * the dialog, while the positive button keeps the listener's own flag. A null or empty
     * negativeBtnText hides the cancel button instead.
     */
    public static void initializeAlert(Context context, CharSequence title, String message, String positiveBtnText, String negativeBtnText, 
    		View view, ZZAlertClickListener listener)
	{
		final Builder builder = new Builder(context);
		
		// Cloned even when no cancel button follows, so the copy shares the same data object but
		// has its own positive flag.
		ZZAlertClickListener negativeListener = (ZZAlertClickListener) listener.clone();
		
		// Editing is off, so the view passed in stays as the content view instead of being
		// replaced by a text field.
		builder.setEditable(false).setTitle(title).setTitleStyle(R.style.i5)
				.setAlertTheme(R.style.i6)
				 //设置全局按钮样式
				.setButtonStyle(R.drawable.bk)
				.setMessage(message)
				.setContentView(view)
				.setPositiveButton(positiveBtnText, listener);
		
		if (!TextUtils.isEmpty(negativeBtnText)) 
		{
			negativeListener.setPositive(false);
            builder.setNegativeButton(negativeBtnText, negativeListener);  
		}
		else 
		{
			builder.setIsShowNegativeButton(View.GONE);
		}
		
			
		//监听back键
		final ZZAlert dialog = builder.create(); 
		// Dismisses on the first back press and ignores auto-repeats. Returning false lets normal
		// Dialog key handling run as well.
		dialog.setOnKeyListener(new OnKeyListener() {
			
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0) {
					
					dialog.dismiss();
				}  
				return false;
			}
			
			
		});
		dialog.show();
	}
    
    @Override  
    protected void onCreate(Bundle savedInstanceState) 
    {  
        super.onCreate(savedInstanceState);  
        // The window's content frame is animated, so the whole layout set in create() moves as
        // one.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        // Loaded once here and reused by every later onStart.
        mAlertIn = AnimationUtils.loadAnimation(getContext(), R.anim.a2);  
    }   
   
    @Override  
    protected void onStart() 
    {  
        super.onStart();  
        
        // onStart runs on each show, so the animation plays every time the dialog appears. The
        // check skips it when no content frame was found.
        if (mDialogView != null)  
        {  
            mDialogView.startAnimation(mAlertIn);  
        }  
    } 

	/**
	 * 弹窗按钮点击回调
	 */
	public interface IOnClickListener {

		/**
		 * view is the dialog's whole inflated layout, not the clicked button, so a listener can
		 * look up views inside it, such as the text field. which is a DialogInterface BUTTON_
		 * constant.
		 */
		void onClick(View view, int which);
	}

	/**
	 * 构建ZZAlert弹窗
	 */
	public static class Builder
	{
		private String  mMessage;
		private View    mContentView;
		private String  mPositiveBtnText;
		/**
		 * Package-private listener fields are read inside the click handlers that create()
		 * installs.
		 */
		IOnClickListener mPositiveBtnClickListener;
		/**
		 * A Boolean, so null counts as false; only true adds a text field in create().
		 */
		private Boolean mEditable;
		private String  mEditTextHint;
		/**
		 * Zero or less leaves the text field's input length unlimited.
		 */
		private int     mEditTextMaxLength;
		/**
		 * A drawable resource id; zero hides the icon view.
		 */
		private int     mIcon;
		
		/**
		 * Resource ids, where zero or less keeps the layout defaults. buttonStyle is a background
		 * drawable for every shown button, and the other two are text appearances.
		 */
		private int 	buttonStyle;
		private int 	titleStyle;
		private int 	messageStyle;
		
		/**
		 * Zero or less makes create() fall back to a default dialog style and store it here.
		 */
		private int alertTheme = 0;
		
		private CharSequence mTitle;
		private String  mNeutralBtnText;
		IOnClickListener mNeutralBtnClickListener;
		private String  mNegativeBtnText;
		/**
		 * For both gravity fields, zero keeps the gravity defined in the layout.
		 */
		private int mMessageGravity;
		private int mTitleGravity;
		IOnClickListener mNegativeBtnClickListener;
		
		/**
		 * Null leaves the negative button as create() set it up; any View visibility value
		 * overrides that at the very end.
		 */
		private Integer mNegativeButtonVisible;
		
		private Context 		mContext;
		/**
		 * Assigned by create() and read by setTitleSize, so it holds the layout of the most
		 * recently built dialog.
		 */
		View layout;
		@SuppressWarnings("unused")
		public Builder(Context context)
		{
		    mContext = context;
		}
		
		public Builder setButtonStyle(int style){
		    this.buttonStyle = style;
		    return this;
		}
		public Builder setAlertTheme(int theme){
		    this.alertTheme = theme;
		    return this;
		}
		
		/**
		 * 题目style
		 */
		public Builder setTitleStyle(int style){
		    this.titleStyle = style;
		    return this;
		}
		/**
		 * 内容style
		 */
		public Builder setMessageStyle(int style){
		    this.messageStyle = style;
		    return this;
		}

		public Builder setIcon(int icon)
		{
			this.mIcon = icon;
			return this;
		}

		public Builder setTitle(int _resourceId)
		{
			this.mTitle = (String )mContext.getText(_resourceId);
			return this;
		}
		
		public Builder setTitle(String title)
		{
			this.mTitle = title;
			return this;
		}
		
		public Builder setTitle(CharSequence title)
		{
	        this.mTitle = title;
	        return this;
	    }
		
		public Builder setTitleGravity(int _gravity)
		{
			this.mTitleGravity = _gravity;
			return this;
		}

		public Builder setMessage(String message)
		{
			this.mMessage = message;
			return this;
		}
		
		public Builder setMessageGravity(int _gravity)
		{
			this.mMessageGravity = _gravity;
			return this;
		}
		
		public Builder setMessage(int _resourceId)
		{
			this.mMessage = (String)mContext.getText(_resourceId);
			return this;
		}

		public Builder setEditable(Boolean editable)
		{
			this.mEditable = editable;
			return this;
		}
		
		/**
		 * 设置EditText最大长度
		 * @param _maxLength
		 * @return
		 */
		public Builder setEditTextMaxLength(int _maxLength)
		{
			this.mEditTextMaxLength = _maxLength;
			return this;
		}

		/**
		 * 设置EditText提示文字
		 * @param _hint
		 * @return
		 */
		public Builder setEditeTextHint(String _hint)
		{
			this.mEditTextHint = _hint;
			return this;
		}
		
		/**
		 * 设置EditText提示文字
		 * @param resourceId
		 * @return
		 */
		public Builder setEditeTextHint(int resourceId)
		{
			this.mEditTextHint = (String)mContext.getText(resourceId);
			return this;
		}
		
		public Builder setContentView(View view)
		{
			this.mContentView = view;
			return this;
		}

		// 确定按钮 回调
		public Builder setPositiveButton(int _positiveBtnText, IOnClickListener _positiveBtnClickListener)
		{
			// The resource overloads resolve text through the builder's context when they are
			// called.
			this.mPositiveBtnText = (String )mContext.getText(_positiveBtnText);
			this.mPositiveBtnClickListener = _positiveBtnClickListener;
			return this;
		}
		
		public Builder setPositiveButton(String _positiveBtnText, IOnClickListener _positiveBtnClickListener)
		{
			this.mPositiveBtnText = _positiveBtnText;
			this.mPositiveBtnClickListener = _positiveBtnClickListener;
			return this;
		}
		
		/*
		 * @param _negativeBtnText
		 * 
		 * @param _negativeBtnClickListener
		 * IOnClickListener 点击事件
		 */
		public Builder setNegativeButton(int _negativeBtnText, IOnClickListener _negativeBtnClickListener)
		{
			this.mNegativeBtnText = (String )mContext.getText(_negativeBtnText);
			this.mNegativeBtnClickListener = _negativeBtnClickListener;
			return this;
		}
		
		public Builder setNegativeButton(String _negativeBtnText, IOnClickListener _negativeBtnClickListener)
		{
		    this.mNegativeBtnText = _negativeBtnText;
		    this.mNegativeBtnClickListener = _negativeBtnClickListener;
		    return this;
		}
		
		/*
		 * @param _neutralBtnText
		 * 
		 * @param _neutralClickListener
		 * IOnClickListener 点击事件
		 */
		public Builder setNeutralButton(int _neutralBtnText, IOnClickListener _neutralClickListener)
		{
			this.mNeutralBtnText = (String )mContext.getText(_neutralBtnText);
			this.mNeutralBtnClickListener = _neutralClickListener;
			return this;
		}
		
		public Builder setNeutralButton(String _neutralBtnText, IOnClickListener _neutralClickListener)
		{
		    this.mNeutralBtnText = _neutralBtnText;
		    this.mNeutralBtnClickListener = _neutralClickListener;
		    return this;
		}

		/**
		 * Applies every setting to a freshly inflated layout, and order matters. The positive
		 * block may give the cancel button the bj background. A labelled cancel button with a
		 * buttonStyle then replaces it. mNegativeButtonVisible is applied after both, so it has
		 * the final say.
		 */
		@SuppressLint("InflateParams") public ZZAlert create()
		{
		    LayoutInflater inflater = (LayoutInflater )mContext.getSystemService (
	                Context.LAYOUT_INFLATER_SERVICE); 
			
		    // With no theme set, the default style is used and kept in alertTheme for later
		    // create() calls.
		    if(alertTheme <=0)
		        alertTheme = R.style.hs;
			final ZZAlert alert = new ZZAlert(mContext,alertTheme);
			//加载布局
			layout = inflater.inflate(R.layout.c_, null);
			
	        //设置icon,如果icon为0, 那么该icon则不显示
	        if(mIcon == 0){
	            ((ImageView) layout.findViewById(R.id.ot)).setVisibility(View.GONE);
	        }else
	            ((ImageView) layout.findViewById(R.id.ot)).setImageResource(mIcon);
	        
	        //标题
	        if(mTitle !=null && mTitle.toString().trim().length() != 0){
	            // Reached only for a title with visible characters; "  " trims to length zero, so
	            // that title view is hidden instead.
	            TextView title = (TextView) layout.findViewById(R.id.ou);
	            if(titleStyle > 0)
	                title.setTextAppearance(mContext, titleStyle);
	            title.setText(mTitle);
	            if(mTitleGravity != 0)
	                ((TextView)layout.findViewById(R.id.ou)).setGravity(mTitleGravity);
	            
	        }else{
	            ((TextView) layout.findViewById(R.id.ou)).setVisibility(View.GONE);
	        }
			// 设置 Dialog 中间的按钮
	        if (mNeutralBtnText != null) {
	            // Any non-null text shows the button, even an empty string.
	            Button neutralBtn = ((Button) layout.findViewById(R.id.oy));
	            if(buttonStyle>0){
	                neutralBtn.setBackgroundResource(buttonStyle);
	            }
	            neutralBtn.setText(mNeutralBtnText);
	            if (mNeutralBtnClickListener != null){
	                neutralBtn.setOnClickListener(new View.OnClickListener() {
	                    @Override
	                    public void onClick(View v) {
	                        // The dialog is dismissed before the listener runs, so a listener that
	                        // wants the dialog kept must show a new one.
	                        alert.dismiss();
	                        // 相应点击事件
	                        mNeutralBtnClickListener.onClick(layout,DialogInterface.BUTTON_NEUTRAL);
	                    }
	                });
	            }else{
	                neutralBtn.setOnClickListener(new View.OnClickListener() {
	                    @Override
	                    public void onClick(View v) {
	                        alert.dismiss();
	                    }
	                });
	            }
	        } else {
	            // 如果没有 Neutral 按钮就隐藏,包括分割线
	            layout.findViewById(R.id.oy).setVisibility(View.GONE);
	            layout.findViewById(R.id.oz).setVisibility(View.GONE);
	        }


	        // 设置 Dialog 底部确定按钮
	        if (mPositiveBtnText != null) {
	            Button  positiveBtn = ((Button) layout.findViewById(R.id.p0));
	            if(buttonStyle > 0)
	                positiveBtn.setBackgroundResource(buttonStyle);
	            positiveBtn.setText(mPositiveBtnText);

	            if (mPositiveBtnClickListener != null){
	                positiveBtn.setOnClickListener(new View.OnClickListener() {
	                    @Override
	                    public void onClick(View v) {
	                        alert.dismiss();
	                        // 相应点击事件
	                        mPositiveBtnClickListener.onClick(layout,DialogInterface.BUTTON_POSITIVE);
	                    }
	                });
	            }else{
	                positiveBtn.setOnClickListener(new View.OnClickListener() {
	                    @Override
	                    public void onClick(View v) {
	                        alert.dismiss();
	                    }
	                });
	            }
	        } else {
	            // With no positive button its divider goes too, and the cancel button gets the bj
	            // background.
	            layout.findViewById(R.id.p0).setVisibility(View.GONE);
	            layout.findViewById(R.id.ox).setVisibility(View.GONE);
	            layout.findViewById(R.id.ow).setBackgroundResource(R.drawable.bj);
	        }

	        // 设置 Dialog 底部取消按钮
	        if (mNegativeBtnText != null) {
	            Button  negativeBtn = ((Button) layout.findViewById(R.id.ow));
	            if(buttonStyle > 0)
	                negativeBtn.setBackgroundResource(buttonStyle);
	            negativeBtn.setText(mNegativeBtnText);

	            if (mNegativeBtnClickListener != null){
	                negativeBtn.setOnClickListener(new View.OnClickListener() {
	                    @Override
	                    public void onClick(View v) {
	                        alert.dismiss();
	                        // 相应点击事件
	                        mNegativeBtnClickListener.onClick(layout,DialogInterface.BUTTON_NEGATIVE);
	                    }
	                });
	            }else{
	                negativeBtn.setOnClickListener(new View.OnClickListener() {
	                    @Override
	                    public void onClick(View v) {
	                        alert.dismiss();
	                    }
	                });
	            }
	        } else {
	            ((Button)layout.findViewById(R.id.ow)).setText("取消");
	            // Without negative text the button stays visible with a default label and closes
	            // the dialog. Only setIsShowNegativeButton hides it.
	            layout.findViewById(R.id.ow).setBackgroundResource(R.drawable.bj);
	            layout.findViewById(R.id.ow).setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View v) {
	                    alert.dismiss();
	                }
	            });
	        }

	        // Example: initializeAlert with an empty cancel text passes View.GONE here, which
	        // hides the default-labelled button that the branch above just set up.
	        if(mNegativeButtonVisible != null){
	            layout.findViewById(R.id.ow).setVisibility(mNegativeButtonVisible);
	        }
	        
	        //消息提示
			if(mMessage != null){
			    TextView msg = ((TextView) layout.findViewById(R.id.ov));
			    if(messageStyle > 0)    
			        msg.setTextAppearance(mContext, messageStyle);
			    ((TextView) layout.findViewById(R.id.ov)).setText(mMessage);
			    if(mMessageGravity != 0)
			        ((TextView)layout.findViewById(R.id.ov)).setGravity(mMessageGravity);
			}
			else if(mMessage == null)
				((TextView) layout.findViewById(R.id.ov)).setVisibility(View.GONE);
			
			//编辑区
			if(mEditable != null && mEditable)
			{
				// The field comes from its own layout and replaces any view given to
				// setContentView, so the two never appear together.
				EditText editText;
				editText = (EditText) inflater.inflate(R.layout.c9, null);
				mContentView = editText;
				
				if (mEditTextHint != null)
				{
					editText.setHint(mEditTextHint);
				}
				// Example: a max length of 20 installs a LengthFilter that stops input at 20
				// characters; the new array replaces the field's existing filters.
				if (mEditTextMaxLength > 0)
				{
					editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(mEditTextMaxLength)});
				}
			}
			
			// The message view is set to full width, and the extra view is appended after the
			// container's existing children, also full width with wrapped height.
			if (mContentView != null) {
				((TextView) layout.findViewById(R.id.ov))
						.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
				((LinearLayout) layout.findViewById(R.id.os)).addView(mContentView,
						new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			
			// The width is set through the window's attributes after setContentView, so the dialog
			// keeps a fixed width instead of wrapping its content.
			alert.setContentView(layout);
			WindowManager.LayoutParams lp =alert.getWindow().getAttributes(); 
			// getDimension returns pixels as a float and the cast drops the fraction, so 300.6
			// becomes 300.
			lp.width = (int)mContext.getResources().getDimension(R.dimen.ba); 
			alert.getWindow().setAttributes(lp);
			return alert;
		}
		
		/**
		 * Takes a View visibility constant such as View.GONE; it is stored here and applied at the
		 * end of create().
		 */
		public Builder setIsShowNegativeButton(int mVisible) {
		    mNegativeButtonVisible = mVisible;
	        return this;
	    }

		/**
		 * 设置弹窗标题字号大小
		 */
		public void setTitleSize(int size){
			// Works only after create(), because layout is null until then. It changes the title
			// of the dialog that was built last, even one already showing, and size is in scaled
			// pixels.
			TextView title = (TextView) layout.findViewById(R.id.ou);
			if (title != null) {
				title.setTextSize(size);
			}
		}
	}
}
