/*
 * Shows the launch screen and routes launches that carry a push payload or come from a web link.
 * onCreate reads a PushVo extra and builds a WebStartVo from a VIEW intent's query parameters. If
 * the application is already marked alive and either payload exists, it hands the payload straight
 * to MainActivity and finishes. Otherwise it adds a LaunchFragment carrying whichever payload
 * exists, with push taking precedence, and then sets the alive flag.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.AppGlobals;
import com.dortefen.ralsavex.presentation.view.fragment.LaunchFragment;
import com.dortefen.ralsavex.vo.PushVo;
import com.dortefen.ralsavex.vo.WebStartVo;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.StringUtil;

/**
 * 欢迎页面类
 */
public class LaunchActivity extends com.dortefen.ralsavex.framework.b.LegacyBaseActivity {
	private LaunchFragment launchFragment;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AppGlobals.markLaunchStart();
		
		// requestFeature must run before any content is set, so it comes ahead of super.onCreate
		// and the fragment transaction.
		if (Build.VERSION.SDK_INT >= 11)
        {
        	getWindow().requestFeature(9);
        }
		
		// The theme is set before super.onCreate so it is in place when the window content is
		// created.
		setTheme(R.style.zz);
		super.onCreate(savedInstanceState);
		
		//设置沉浸效果
        setTranslucentWindow();
        
		PushVo vo = null;
		// A failing cast or deserialisation leaves vo null, so the launch continues as if no push
		// was present.
		try {
			vo = (PushVo)getIntent().getSerializableExtra("PUSH_VO_KEY");
		} catch (Exception e) {
			com.dortefen.ralsavex.log.Logger.d("asdf", "APP正在被攻击！");
			ActionLogUtils.trace("PAGEATTACK", "ONATTACKED", "activity", TAG);
		}
		
		WebStartVo web = parseWebStartVo();
		
		//已启动软件情况下,如果有点击推送或web,则直接启动MainActivity
		//否则加载启动页,再跳转到MainActivity
		if(ZZApplication.isApplicationAlive) {
			// Push wins over web when both are present.
			if(vo != null) {
				Intent intent = new Intent(this, MainActivity.class);
				intent.putExtra("PUSH_VO_KEY", vo);
				startActivity(intent);
				finish();
				
				return;
			} else if(web != null) {
				Intent intent = new Intent(this, MainActivity.class);
				Bundle bundle=new Bundle();
                bundle.putSerializable("WEB_START",web);
                intent.putExtras(bundle);
				startActivity(intent);
				finish();
				
				return;
			}
		}
		
		// Only on a fresh creation; after recreation the fragment manager restores the existing
		// LaunchFragment, and adding another would duplicate it.
		if(savedInstanceState == null){
			launchFragment = new LaunchFragment();
			
			//如果是点击了推送,传入Fragment
			if(vo != null){
				Bundle bundle = new Bundle();
				bundle.putSerializable("PUSH_VO_KEY", vo);
				launchFragment.setArguments(bundle);	
			} else if(web != null) {//如果是从web方式启动
				Bundle bundle = new Bundle();
				bundle.putSerializable("WEB_START", web);
				launchFragment.setArguments(bundle);
			}
			
			getSupportFragmentManager().beginTransaction()
										.add(android.R.id.content, launchFragment)
										.commit();
		}	
		
		// Set only after the checks, so the first launch always goes through the launch screen,
		// and later launches with a payload skip it.
		ZZApplication.isApplicationAlive = true;
	}	

	@Override
	public void finish() {
		super.finish();
		// Applies the slide transition to every exit, including the forwarding paths in onCreate.
		overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming back means the user cannot leave the launch screen with it.
		if (keyCode == KeyEvent.KEYCODE_BACK)
			return true;
		

        return super.onKeyDown(keyCode, event);
    }
	
    private void setTranslucentWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // The flags are OR-ed in to keep existing ones, and setAttributes makes the change
            // take effect.
            winParams.flags |= bits;

            final int navigationFlags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            winParams.flags |= navigationFlags;
            window.setAttributes(winParams);
        }
    }
	
	/**
	 * 解析是否是web启动及启动参数
	 * @return web启动信息
	 */
	private WebStartVo parseWebStartVo() {
		WebStartVo webStartVo = null;
		// Returns null unless the intent is ACTION_VIEW with a data URI whose openType is
		// non-empty; id may be null. For example, ?openType=2&id=7 yields openType "2" and id "7".
		if(Intent.ACTION_VIEW.equals(getIntent().getAction())) {
			Uri uri = getIntent().getData();
			if(uri != null) {
				String type = uri.getQueryParameter("openType");//启动类型
				String id = uri.getQueryParameter("id");
				com.dortefen.ralsavex.log.Logger.d("asdf", "web调起app时传入的参数-->openType:"+type+" id:"+id);
				if(!StringUtil.isNullOrEmpty(type)) {
					 webStartVo = new WebStartVo();
					 webStartVo.setOpenType(type);
					 webStartVo.setId(id);
				}
			}
		}
		
		return webStartVo;
	}
	

}
