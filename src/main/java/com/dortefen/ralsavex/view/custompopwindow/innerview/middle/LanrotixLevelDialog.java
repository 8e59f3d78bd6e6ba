/*
 * Shows a swipeable popup with one LevelDialogFragment page per RadarPoint, opened at a chosen
 * index, plus a ZZCirclesView page indicator and a close icon. initView builds the fragment list
 * and hands it to a FragmentStatePagerAdapter over the supplied FragmentManager. It also registers
 * this class as the pager's page listener, so scrolling moves the indicator. setWindow stores the
 * IDialogController and also lets a tap on the background close the popup. The close icon runs
 * callBack, which closes the controller and reports mPosition to the MenuModuleCallBack inside the
 * close completion.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.fragment.LevelDialogFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.view.RadarChartView;
import com.dortefen.ralsavex.view.RoundRadiusViewPager;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomMiddleDialogContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.uilib.common.ZZCirclesView;

import java.util.ArrayList;
import java.util.List;

public class LanrotixLevelDialog implements ViewPager.OnPageChangeListener, IMenuModule, IModule {
  private View mView;
  private IDialogController mWindow;
  private RoundRadiusViewPager viewPager;
  private ZZCirclesView circlesView;
  private ImageView close;
  /**
   * totalPage is the fragment count fixed in initView; mIndex is the page shown first.
   */
  private int totalPage = 0, mIndex;
  ArrayList<RadarChartView.RadarPoint> mRadarPoints;
  private MenuModuleCallBack mCallback;
  private int mPosition;
  /**
   * Backs the pager adapter, which adds and removes the page fragments through this manager.
   */
  private FragmentManager fm;

  public LanrotixLevelDialog(ArrayList<RadarChartView.RadarPoint> radarPoints,
                            int index, FragmentManager fragmentManager,
                            MenuModuleCallBack callBack) {
    mRadarPoints = radarPoints;
    fm = fragmentManager;
    mCallback = callBack;
    mIndex = index;
  }

  @Override
  public void callBack() {
    if (WormholeHelper.shouldTrace(20707694)) {
      WormholeHelper.trace("2e5ac202ec021067a567aee7bfdeddc1");
    }
    // Does nothing until setWindow has supplied a controller.
    if (mWindow != null) {
      mWindow.close(new Runnable() {
        @Override
        public void run() {
          if (WormholeHelper.shouldTrace(-1050765071)) {
            WormholeHelper.trace("4f0daf49f358f106a3dad813ef5ae894");
          }
          // The report runs directly in the close completion, with no post to the UI thread and no
          // mView check.
          if (mCallback != null) {
            mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
          }
        }
      });
    }
  }

  @Override
  public void end() {
    if (WormholeHelper.shouldTrace(-421910357)) {
      WormholeHelper.trace("695d4269fd66a6f15216a5b005ee04e2");
    }
  }

  @Override
  public View initView(View container) {
    if (WormholeHelper.shouldTrace(63916306)) {
      WormholeHelper.trace("24ee6fd6d4d21e80ad44556295463648");
    }
    mView = LayoutInflater.from(container.getContext()).inflate(R.layout.j8, null);
    List<Fragment> fragments = new ArrayList<>();
    // One page per radar point, in list order; an empty list gives zero pages, and a null list
    // throws NullPointerException here.
    for (int i = 0; i < mRadarPoints.size(); i++) {
      fragments.add(LevelDialogFragment.newInstance(mRadarPoints.get(i)));
    }
    totalPage = fragments.size();

    viewPager = (RoundRadiusViewPager) mView.findViewById(R.id.afd);
    LanrotixLevelAdapter adapter = new LanrotixLevelAdapter(fm, fragments);
    viewPager.setAdapter(adapter);
    viewPager.addOnPageChangeListener(this);
    // Selects the starting page; for example, with three points and index 2, the pager opens on
    // the third page.
    viewPager.setCurrentItem(mIndex);

    circlesView = (ZZCirclesView) mView.findViewById(R.id.aff);
    // Both colours are read from resources, and both dip values are converted to pixels for the
    // current screen density before init.
    circlesView.init(ResourceUtils.getColor(R.color.qg),
        ResourceUtils.getColor(R.color.fm),
        DensityUtils.dip2px(0.0F), DensityUtils.dip2px(6.0F));
    // The dot count matches the page count, so this call must follow the totalPage assignment
    // above.
    circlesView.setNumbers(totalPage);

    close = (ImageView) mView.findViewById(R.id.afe);
    close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (WormholeHelper.shouldTrace(-1110355934)) {
          WormholeHelper.trace("d527f6edba7a583ed87841242894516d");
        }
        // Taps on the close icon are ignored while DialogEntity.isAnimaion is true.
        if (!DialogEntity.isAnimaion) {
          callBack();
        }
      }
    });
    return mView;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    if (WormholeHelper.shouldTrace(1284108138)) {
      WormholeHelper.trace("0c975301a82f7e71595cd0c250a5e0ff");
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (WormholeHelper.shouldTrace(-1773059395)) {
      WormholeHelper.trace("b0d7334a08e379590be795870354fcc8");
    }
    // ViewPager reports the leftmost visible page during a drag, and the dot follows it. Dragging
    // from page 2 toward 3 keeps position 2 until the swipe settles, while dragging back toward 1
    // switches to 1 as soon as the drag starts.
    circlesView.setChosePosition(position);
  }

  @Override
  public void onPageSelected(int position) {
    if (WormholeHelper.shouldTrace(1125178392)) {
      WormholeHelper.trace("a668b3052f8ca5dce1109c8456e6120e");
    }
  }

  @Override
  public void setWindow(PopupWindow window) {
    if (WormholeHelper.shouldTrace(716706062)) {
      WormholeHelper.trace("4c69d27a2ca2478c9128fac6d7c52115");
    }
  }

  @Override
  public void setWindow(Object window) {
    if (WormholeHelper.shouldTrace(-1137971269)) {
      WormholeHelper.trace("627e369138a6dc7079b6cfe17b8a60d5");
    }
    if (window instanceof IDialogController) {
      mWindow = (IDialogController) window;
      ((CustomMiddleDialogContainer) mWindow).setCanCloseByClickBg(true);
    }
  }

  @Override
  public void start() {
    if (WormholeHelper.shouldTrace(268497266)) {
      WormholeHelper.trace("71fdb195bee291ff18fa0f10578500f7");
    }
  }

  /**
   * Serves the prebuilt fragment list by index. FragmentStatePagerAdapter saves and drops the
   * state of pages that leave the offscreen range, and asks getItem again when they return.
   */
  private class LanrotixLevelAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> data;

    public LanrotixLevelAdapter(FragmentManager fm, List<Fragment> list) {
      super(fm);
      data = list;
    }

    @Override
    public int getCount() {
      // A null list yields zero pages rather than an exception.
      return data != null ? data.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
      if (WormholeHelper.shouldTrace(-82628539)) {
        WormholeHelper.trace("8e0350c17d2777b31aca48613360cfed");
      }
      // Returns the same instance built in initView, so a re-requested page reuses it; position
      // must lie in 0..getCount()-1.
      return data.get(position);
    }
  }
}
