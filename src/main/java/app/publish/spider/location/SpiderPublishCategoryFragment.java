/*
 * Binds the category, brand, series and model pickers and the basic-parameter rows of a publish
 * page to SpiderPublishCategoryPresenter, which works on the shared SpiderPublishInfo state.
 * onCreateView inflates and wires the views, hides them all, and registers with the parent
 * SpiderPublishFragment and with AlraTor. receive then creates the presenter once and attaches
 * each delivered SpiderPublishInfo to it. User clicks flow from the picker views and row listeners
 * into presenter steps that update SpiderPublishInfo, request new suggestions and record tracking,
 * and the presenter redraws through the show, set…Visible and notify methods. Most methods first
 * offer the call to PatchProxy and skip their body when a patch reports it as supported.
 */
package app.publish.spider.location;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.MathUtil;
import com.ralsavex.module.coreutils.interf.StringUtil;
import com.ralsavex.publish.spider.SpiderPublishFragment;
import com.ralsavex.publish.spider.api.IDeliverSelectedCategoryParamFromH5Caller;
import com.ralsavex.publish.spider.childfragment.SpiderPublishCategoryContract$View;
import com.ralsavex.publish.spider.childfragment.SpiderPublishCategoryPresenter;
import com.ralsavex.publish.spider.core.SpiderGoodVoReceiver;
import com.ralsavex.publish.spider.view.basicparam.AbsSpiderPublishBasicParamView;
import com.ralsavex.publish.spider.view.basicparam.OnBasicParamItemClickListener;
import com.ralsavex.publish.spider.view.basicparam.SpiderPublishBasicParamView;
import com.ralsavex.publish.spider.view.category.OnCategoryItemClickListener;
import com.ralsavex.publish.spider.view.category.SpiderPublishBrandView;
import com.ralsavex.publish.spider.view.category.SpiderPublishCategoryView;
import com.ralsavex.publish.spider.view.category.SpiderPublishModelView;
import com.ralsavex.publish.spider.view.category.SpiderPublishSeriesView;
import com.ralsavex.publish.spider.vo.CategoryMoreBtnVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishBrandVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishCategoryVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishModelVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishParamVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishSeriesVo;
import com.ralsavex.publish.spider.vo.npl.valueItem.SpiderPublishBrandItemVo;
import com.ralsavex.publish.spider.vo.npl.valueItem.SpiderPublishCategoryItemVo;
import com.ralsavex.publish.spider.vo.npl.valueItem.SpiderPublishModelItemVo;
import com.ralsavex.publish.spider.vo.npl.valueItem.SpiderPublishSeriesItemVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;
import app.publish.core.PublishObservable;
import app.publish.core.PublishObserver;
import app.publish.spider.holder.SpiderPublishInfo;
import publish.spider.base.SpiderPublishBaseFragment;
import app.publish.filter.option.FilterOption;
import alrator.AlraTor;
import app.res5.DrawableIds;
import app.res5.LayoutRes2;
import app.res5.ViewIds;
import app.util.impl.UtilRegistry;

import java.util.List;
import java.util.Objects;

/**
 * Publish-page section for choosing category, brand, series and model, plus the basic and special
 * parameter rows. It is the view side of SpiderPublishCategoryPresenter, and it also receives
 * selections returned from an H5 page through AlraTor. Type codes are 1 category, 2 brand, 3
 * series and 4 model, and they match the codes passed to each view's setData.
 */
public class SpiderPublishCategoryFragment extends SpiderPublishBaseFragment implements SpiderGoodVoReceiver, SpiderPublishCategoryContract$View, OnCategoryItemClickListener, IDeliverSelectedCategoryParamFromH5Caller {
    /**
     * PatchProxy hook for this class; each method passes it with its own fixed numeric id, so a
     * patch can take over one method at a time.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Height of each basic-parameter row in pixels, converted from 32dp once in the static
     * initializer.
     */
    public static final int itemHeight;
    /**
     * Gap above each basic-parameter row in pixels, converted from 24dp once in the static
     * initializer.
     */
    public static final int itemTopMargin;
    /**
     * Every view field is looked up in onCreateView and is null before that runs.
     */
    public View rootView, categoryTitleLayout, categoryContainer, loadFailedLayout, retryButton, specialBasicParamLayout;
    public ZZTextView titleView, specialBasicParamTitle, specialBasicParamButton;
    public SpiderPublishCategoryView categoryView;
    public SpiderPublishBrandView brandView;
    public SpiderPublishSeriesView seriesView;
    public SpiderPublishModelView modelView;
    public ZZLinearLayout basicParamLayout;
    public ConstraintLayout loadingLayout;
    /**
     * Created by the first receive call and reused after that; it is null until SpiderPublishInfo
     * has been delivered, which the click handlers do not allow for.
     */
    public SpiderPublishCategoryPresenter presenter;

    /**
     * One instance is shared by every basic-parameter row that showBasicParamToView builds, so all
     * row clicks reach whichever presenter the fragment holds at click time.
     */
    public final OnBasicParamItemClickListener basicParamClickListener = new OnBasicParamItemClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onBasicParamItemClick(SpiderPublishParamVo.ParamItem paramVo, SpiderPublishParamVo.ValueItem valueVo) {
            if (PatchProxy.proxy(new Object[]{paramVo, valueVo}, this, changeQuickRedirect, false, 81717, new Class[]{SpiderPublishParamVo.ParamItem.class, SpiderPublishParamVo.ValueItem.class}, Void.TYPE).isSupported) {
                return;
            }
            // Reads the outer fragment's presenter when the click happens; Objects.requireNonNull
            // turns a click before receive into a NullPointerException.
            SpiderPublishCategoryPresenter presenter = SpiderPublishCategoryFragment.this.presenter;
            Objects.requireNonNull(presenter);
            Object[] objArr = {paramVo, valueVo};
            ChangeQuickRedirect changeQuickRedirect = SpiderPublishCategoryPresenter.changeQuickRedirect;
            Class cls = Void.TYPE;
            Class[] clsArr = {SpiderPublishParamVo.ParamItem.class, SpiderPublishParamVo.ValueItem.class};
            // The presenter-side steps sit behind the presenter's own PatchProxy id, so a patch on
            // that id replaces only these steps, while the fragment id checked above replaces the
            // whole handler.
            if (!PatchProxy.proxy(objArr, presenter, changeQuickRedirect, false, 81753, clsArr, cls).isSupported) {
                ((SpiderPublishInfo) presenter.observable).userChangedParam = true;
                // userChangedParam is set before syncing, and tracking records the chosen value
                // with false for the more-button flag.
                presenter.syncSelectedBasicParams();
                presenter.trackParamClick(paramVo.paramId, paramVo.paramName, valueVo.valueId, valueVo.valueText, false);
            }
        }

        @Override
        public void onBasicParamItemMoreBtnClick(SpiderPublishParamVo.ParamItem paramVo, @NonNull CategoryMoreBtnVo moreBtnVo, boolean isItemFullDisplay) {
            // Booleans travel in the argument array as a Byte of 1 or 0 while the signature array
            // declares Boolean.TYPE; every boolean argument in this class uses this encoding.
            Object[] objArr = {paramVo, moreBtnVo, new Byte(isItemFullDisplay ? (byte) 1 : (byte) 0)};
            ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
            Class[] clsArr = new Class[3];
            clsArr[0] = SpiderPublishParamVo.ParamItem.class;
            clsArr[1] = CategoryMoreBtnVo.class;
            int i2 = 2;
            clsArr[i2] = Boolean.TYPE;
            if (PatchProxy.proxy(objArr, this, changeQuickRedirect1, false, 81718, clsArr, Void.TYPE).isSupported) {
                return;
            }
            SpiderPublishCategoryPresenter presenter = SpiderPublishCategoryFragment.this.presenter;
            Objects.requireNonNull(presenter);
            Object[] objArr2 = {paramVo, moreBtnVo, new Byte(isItemFullDisplay ? (byte) 1 : (byte) 0)};
            ChangeQuickRedirect changeQuickRedirect2 = SpiderPublishCategoryPresenter.changeQuickRedirect;
            Class cls = Void.TYPE;
            Class[] clsArr2 = {SpiderPublishParamVo.ParamItem.class, CategoryMoreBtnVo.class, Boolean.TYPE};
            if (!PatchProxy.proxy(objArr2, presenter, changeQuickRedirect2, false, 81757, clsArr2, cls).isSupported) {
                // Opens the search dialog with code 5 and the row's paramId, where the category
                // more button passes its type 1 to 4 and a null id; tracking then records the
                // click with null value fields and true for the more-button flag.
                presenter.showSearchParamDialog(5, moreBtnVo, paramVo.paramId, isItemFullDisplay);
                presenter.trackParamClick(paramVo.paramId, paramVo.paramName, null, null, true);
            }
        }
    };

    @Override
    public void deliverSelectedCategoryParamFromH5Page(String publishKey, String cateId, String brandId, String seriesId, String modelId, String paramId, String paramName, String valueId, String valueText) {
        if (PatchProxy.proxy(new Object[]{publishKey, cateId, brandId, seriesId, modelId, paramId, paramName, valueId, valueText}, this, changeQuickRedirect, false, 81714, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        PublishObserver observer = this.presenter;
        // A delivery can arrive through AlraTor before receive() has created the presenter.
        // In that case it is dropped.
        if (observer != null) {
            StringUtil stringUtil = UtilExport.STRING;
            Objects.requireNonNull(observer);
            PatchProxyResult result = PatchProxy.proxy(new Object[0], observer, SpiderPublishCategoryPresenter.changeQuickRedirect, false, 81737, new Class[0], String.class);
            // The delivery is applied only when its publishKey equals the presenter's key, which
            // comes from a patch result when one is supported and otherwise from
            // SpiderPublishInfo.publishKey; any other key is ignored.
            if (stringUtil.isEqual(publishKey, result.isSupported ? (String) result.result : ((SpiderPublishInfo) observer.observable).publishKey)) {
                SpiderPublishCategoryPresenter presenter = this.presenter;
                Objects.requireNonNull(presenter);
                Object[] objArr = {cateId, brandId, seriesId, modelId};
                ChangeQuickRedirect changeQuickRedirect = SpiderPublishCategoryPresenter.changeQuickRedirect;
                Class cls = Void.TYPE;
                Class[] clsArr = {String.class, String.class, String.class, String.class};
                // A null or empty cateId skips the category update, but the parameter values below
                // are still delivered. With a cateId, setCategoryInfo receives null in every slot
                // other than the four ids.
                if (!PatchProxy.proxy(objArr, presenter, changeQuickRedirect, false, 81759, clsArr, cls).isSupported && !TextUtils.isEmpty(cateId)) {
                    ((SpiderPublishInfo) presenter.observable).setCategoryInfo(cateId, null, null, brandId, null, seriesId, null, modelId, null);
                }
                // Runs for every matching key, even when the category step above was skipped or
                // handled by a patch.
                this.presenter.deliverSelectedParamInfoFromH5(paramId, paramName, valueId, valueText);
            }
        }
    }

    @Override
    public void notifyBasicParamDataSetChange(@NonNull String paramId, int type) {
        if (PatchProxy.proxy(new Object[]{paramId, new Integer(type)}, this, changeQuickRedirect, false, 81706, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Scans every row and notifies each one whose id equals paramId, so rows sharing an id all
        // refresh and an unknown id changes nothing; children that are not
        // SpiderPublishBasicParamView are passed over.
        for (int i2 = 0; i2 < this.basicParamLayout.getChildCount(); i2++) {
            View childAt = this.basicParamLayout.getChildAt(i2);
            if (childAt instanceof SpiderPublishBasicParamView) {
                AbsSpiderPublishBasicParamView absBasicView = (SpiderPublishBasicParamView) childAt;
                if (paramId.equals(absBasicView.getBasicParamId())) {
                    absBasicView.notifyDataSetChange(type);
                }
            }
        }
    }

    @Override
    public void notifyBrandDataSetChange(int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 81703, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Passes the presenter's change type on unchanged; the four notify methods for the pickers
        // all rely on onCreateView having bound their view.
        this.brandView.notifyDataSetChange(type);
    }

    @Override
    public void notifyCategoryDataSetChange(int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 81702, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.categoryView.notifyDataSetChange(type);
    }

    @Override
    public void notifyModelDataSetChange(int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 81705, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.modelView.notifyDataSetChange(type);
    }

    @Override
    public void notifySeriesDataSetChange(int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 81704, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.seriesView.notifyDataSetChange(type);
    }

    @Override
    public void onCategoryItemClick(@NonNull FilterOption item, int type) {
        if (PatchProxy.proxy(new Object[]{item, new Integer(type)}, this, changeQuickRedirect, false, 81711, new Class[]{FilterOption.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The type code decides which item class the FilterOption is cast to, so a mismatched pair
        // throws ClassCastException; a type outside 1 to 4 does nothing.
        if (1 == type) {
            SpiderPublishCategoryPresenter presenter = this.presenter;
            SpiderPublishCategoryItemVo itemVo = (SpiderPublishCategoryItemVo) item;
            Objects.requireNonNull(presenter);
            Object[] objArr = {itemVo};
            ChangeQuickRedirect changeQuickRedirect = SpiderPublishCategoryPresenter.changeQuickRedirect;
            Class cls = Void.TYPE;
            Class[] clsArr = {SpiderPublishCategoryItemVo.class};
            if (!PatchProxy.proxy(objArr, presenter, changeQuickRedirect, false, 81741, clsArr, cls).isSupported) {
                // A selected item writes its values into SpiderPublishInfo and a deselected one
                // clears them with nulls; the setter's boolean says whether the stored value
                // changed, and only a change leads to a new suggestion request.
                boolean isChanged = itemVo.isSelected() ? ((SpiderPublishInfo) presenter.observable).setCateInfo(itemVo.cateId, itemVo.cateName, itemVo.cateTemplateId) : ((SpiderPublishInfo) presenter.observable).setCateInfo(null, null, null);
                if (isChanged) {
                    // Each deeper level passes one fewer true to buildRefreshFlags: four for
                    // category, three for brand, two for series and one for model, while the
                    // second argument carries the level code.
                    presenter.requestSugCategory("2", 1, presenter.buildRefreshFlags(false, true, true, true, true));
                }
                // Tracking fires on every click, changed or not; unlike the other three levels, a
                // category click leaves userChangedParam as it was.
                presenter.trackCategoryClick(itemVo.cateId, false);
            }
        } else if (2 == type) {
            SpiderPublishCategoryPresenter presenter2 = this.presenter;
            SpiderPublishBrandItemVo itemVo2 = (SpiderPublishBrandItemVo) item;
            Objects.requireNonNull(presenter2);
            Object[] objArr2 = {itemVo2};
            ChangeQuickRedirect changeQuickRedirect2 = SpiderPublishCategoryPresenter.changeQuickRedirect;
            Class cls2 = Void.TYPE;
            Class[] clsArr2 = {SpiderPublishBrandItemVo.class};
            if (!PatchProxy.proxy(objArr2, presenter2, changeQuickRedirect2, false, 81744, clsArr2, cls2).isSupported) {
                boolean isChanged2 = itemVo2.isSelected() ? ((SpiderPublishInfo) presenter2.observable).setBrandInfo(itemVo2.brandId, itemVo2.brandName) : ((SpiderPublishInfo) presenter2.observable).setBrandInfo(null, null);
                if (isChanged2) {
                    presenter2.requestSugCategory("2", 2, presenter2.buildRefreshFlags(false, false, true, true, true));
                }
                ((SpiderPublishInfo) presenter2.observable).userChangedParam = true;
                // Brand, series and model clicks set userChangedParam whether or not the stored
                // value changed.
                presenter2.trackBrandClick(itemVo2.brandId, itemVo2.brandName, false);
            }
        } else if (3 == type) {
            SpiderPublishCategoryPresenter presenter3 = this.presenter;
            SpiderPublishSeriesItemVo itemVo3 = (SpiderPublishSeriesItemVo) item;
            Objects.requireNonNull(presenter3);
            Object[] objArr3 = {itemVo3};
            ChangeQuickRedirect changeQuickRedirect3 = SpiderPublishCategoryPresenter.changeQuickRedirect;
            Class cls3 = Void.TYPE;
            Class[] clsArr3 = {SpiderPublishSeriesItemVo.class};
            if (!PatchProxy.proxy(objArr3, presenter3, changeQuickRedirect3, false, 81746, clsArr3, cls3).isSupported) {
                boolean isChanged3 = itemVo3.isSelected() ? ((SpiderPublishInfo) presenter3.observable).setSeriesInfo(itemVo3.seriesId, itemVo3.seriesName) : ((SpiderPublishInfo) presenter3.observable).setSeriesInfo(null, null);
                if (isChanged3) {
                    // For example, picking a series that differs from the stored one requests
                    // suggestions with level 3 and flags false, false, false, true, true; picking
                    // the same series again only tracks.
                    presenter3.requestSugCategory("2", 3, presenter3.buildRefreshFlags(false, false, false, true, true));
                }
                ((SpiderPublishInfo) presenter3.observable).userChangedParam = true;
                presenter3.trackSeriesClick(itemVo3.seriesId, itemVo3.seriesName, false);
            }
        } else if (4 == type) {
            SpiderPublishCategoryPresenter presenter4 = this.presenter;
            SpiderPublishModelItemVo itemVo4 = (SpiderPublishModelItemVo) item;
            Objects.requireNonNull(presenter4);
            Object[] objArr4 = {itemVo4};
            ChangeQuickRedirect changeQuickRedirect4 = SpiderPublishCategoryPresenter.changeQuickRedirect;
            Class cls4 = Void.TYPE;
            Class[] clsArr4 = {SpiderPublishModelItemVo.class};
            if (!PatchProxy.proxy(objArr4, presenter4, changeQuickRedirect4, false, 81748, clsArr4, cls4).isSupported) {
                boolean isChanged4 = itemVo4.isSelected() ? ((SpiderPublishInfo) presenter4.observable).setModelInfo(itemVo4.modelId, itemVo4.modelName) : ((SpiderPublishInfo) presenter4.observable).setModelInfo(null, null);
                if (isChanged4) {
                    presenter4.requestSugCategory("2", 4, presenter4.buildRefreshFlags(false, false, false, false, true));
                }
                ((SpiderPublishInfo) presenter4.observable).userChangedParam = true;
                presenter4.trackModelClick(itemVo4.modelId, itemVo4.modelName, false);
            }
        }
    }

    @Override
    public void onCategoryItemMoreBtnClick(int type, @NonNull CategoryMoreBtnVo moreBtnVo, boolean isItemFullDisplay) {
        Object[] objArr = {new Integer(type), moreBtnVo, new Byte(isItemFullDisplay ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect = SpiderPublishCategoryFragment.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = CategoryMoreBtnVo.class;
        int i2 = 2;
        clsArr[i2] = Boolean.TYPE;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 81712, clsArr, Void.TYPE).isSupported) {
            return;
        }
        SpiderPublishCategoryPresenter presenter = this.presenter;
        Objects.requireNonNull(presenter);
        Object[] objArr2 = {new Integer(type), moreBtnVo, new Byte(isItemFullDisplay ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect2 = SpiderPublishCategoryPresenter.changeQuickRedirect;
        Class cls = Void.TYPE;
        Class[] clsArr2 = {Integer.TYPE, CategoryMoreBtnVo.class, Boolean.TYPE};
        // Tracking uses null ids and true for the more-button flag; an unknown type gets no
        // tracking but still reaches showSearchParamDialog with its raw value.
        if (!PatchProxy.proxy(objArr2, presenter, changeQuickRedirect2, false, 81756, clsArr2, cls).isSupported) {
            if (type == 1) {
                presenter.trackCategoryClick(null, true);
            } else if (type == 2) {
                presenter.trackBrandClick(null, null, true);
            } else if (type == 3) {
                presenter.trackSeriesClick(null, null, true);
            } else if (type == 4) {
                presenter.trackModelClick(null, null, true);
            }
            presenter.showSearchParamDialog(type, moreBtnVo, null, isItemFullDisplay);
        }
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81685, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        notifyInitializeFinish(1);
        // rootView is kept so that onCreateViewHolder can return it.
        View view = inflateLayout(LayoutRes2.fragment_spider_publish_category);
        this.rootView = view;
        // View lookup sits behind its own PatchProxy id, so a patch can replace it while inflation
        // and the registrations below still run.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 81687, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.categoryTitleLayout = view.findViewById(ViewIds.category_title_layout);
            this.titleView = (ZZTextView) view.findViewById(ViewIds.category_view_title);
            this.categoryContainer = view.findViewById(ViewIds.category_container_view);
            this.categoryView = (SpiderPublishCategoryView) view.findViewById(ViewIds.category_view);
            // All four picker views report item and more-button clicks back to this fragment.
            this.categoryView.setCategoryItemClickListener(this);
            this.brandView = (SpiderPublishBrandView) view.findViewById(ViewIds.brand_view);
            this.brandView.setCategoryItemClickListener(this);
            this.seriesView = (SpiderPublishSeriesView) view.findViewById(ViewIds.series_view);
            this.seriesView.setCategoryItemClickListener(this);
            this.modelView = (SpiderPublishModelView) view.findViewById(ViewIds.model_view);
            this.modelView.setCategoryItemClickListener(this);
            this.basicParamLayout = (ZZLinearLayout) view.findViewById(ViewIds.basic_param_layout);
            this.specialBasicParamLayout = view.findViewById(ViewIds.special_basic_param_layout);
            this.specialBasicParamTitle = (ZZTextView) view.findViewById(ViewIds.special_basic_param_title);
            this.specialBasicParamButton = (ZZTextView) view.findViewById(ViewIds.special_basic_param_btn);
            this.loadingLayout = (ConstraintLayout) view.findViewById(ViewIds.loading_layout);
            this.loadFailedLayout = view.findViewById(ViewIds.load_failed_layout);
            View findViewById = view.findViewById(ViewIds.retry_btn);
            this.retryButton = findViewById;
            findViewById.setOnClickListener(new CategoryClickListener(this));
            // Starts with the title, category container, special-parameter row, loading view and
            // failure view all hidden; later show and set…Visible calls reveal them.
            showViewTitle(false);
            setCategoryViewVisible(false);
            showSpecialBasicParamToView(null, null);
            setLoadViewStatusView(false, false);
        }
        ((SpiderPublishFragment) getParentFragment()).register(this);
        // The cast above needs getParentFragment to be a SpiderPublishFragment or it throws; the
        // AlraTor registration is what routes H5 selections to
        // deliverSelectedCategoryParamFromH5Page, and onDestroyView undoes both.
        AlraTor.getInstance().register(this);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        // Returns the view inflated in onCreateView, so it is null if called before that.
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81686, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        ((SpiderPublishFragment) getParentFragment()).unRegister(this.presenter);
        // Once unregistered, H5 deliveries no longer reach this destroyed view.
        AlraTor.getInstance().unregister(this);
    }

    @Override
    public void receive(PublishObservable observable) {
        if (PatchProxy.proxy(new Object[]{observable}, this, changeQuickRedirect, false, 81715, new Class[]{PublishObservable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Narrows the generic callback to the SpiderPublishInfo overload; any other
        // PublishObservable subtype fails the cast.
        receive((SpiderPublishInfo) observable);
    }

    @Override
    public void setBrandViewVisible(boolean isVisible) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81697, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden picker takes no layout space; the
        // other visibility setters use the same pair.
        this.brandView.setVisibility(isVisible ? 0 : 8);
    }

    @Override
    public void setCategoryViewVisible(boolean isVisible) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81695, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The container and the category view are always toggled as a pair.
        if (isVisible) {
            this.categoryContainer.setVisibility(0);
            this.categoryView.setVisibility(0);
            return;
        }
        this.categoryView.setVisibility(8);
        this.categoryContainer.setVisibility(8);
    }

    @Override
    public void setLoadViewStatusView(boolean showLoading, boolean showLoadFailedLayout) {
        Object[] objArr = {new Byte(showLoading ? (byte) 1 : (byte) 0), new Byte(showLoadFailedLayout ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[2];
        Class bool = Boolean.TYPE;
        clsArr[0] = bool;
        clsArr[1] = bool;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 81688, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // The two flags are independent, so both views can show at once or both be gone.
        this.loadingLayout.setVisibility(showLoading ? 0 : 8);
        this.loadFailedLayout.setVisibility(showLoadFailedLayout ? 0 : 8);
    }

    @Override
    public void setModelViewVisible(boolean isVisible) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81700, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.modelView.setVisibility(isVisible ? 0 : 8);
    }

    @Override
    public void setSeriesViewVisible(boolean isVisible) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81699, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.seriesView.setVisibility(isVisible ? 0 : 8);
    }

    @Override
    public void setSpecialBasicParamValueToView(String valueText) {
        Drawable drawable;
        if (PatchProxy.proxy(new Object[]{valueText}, this, changeQuickRedirect, false, 81710, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty text falls back to the fixed placeholder label with the add icon at the
        // start; any other text is shown with an arrow at the end.
        if (TextUtils.isEmpty(valueText)) {
            valueText = "添加更多";
            drawable = UtilRegistry.getAppUtil().getDrawable(DrawableIds.spider_publish_more_btn_add_icon);
            int dp2px = UtilExport.MATH.dp2px(7.0f);
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set
            // first; here a 7dp square.
            drawable.setBounds(0, 0, dp2px, dp2px);
            this.specialBasicParamButton.setCompoundDrawables(drawable, null, null, null);
        } else {
            drawable = UtilRegistry.getAppUtil().getDrawable(DrawableIds.spider_publish_icon_right_arrow);
            int dp2px2 = UtilExport.MATH.dp2px(12.0f);
            drawable.setBounds(0, 0, dp2px2, dp2px2);
            // Passing null for the other sides also removes the add icon left from the placeholder
            // state, just as the placeholder branch removes the arrow.
            this.specialBasicParamButton.setCompoundDrawables(null, null, drawable, null);
        }
        this.specialBasicParamButton.setText(valueText);
    }

    @Override
    public void setViewTitle(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 81693, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.titleView.setText(title);
    }

    @Override
    public void showBasicParamToView(List<SpiderPublishParamVo.ParamItem> paramItems, int maxVisibleCount) {
        if (PatchProxy.proxy(new Object[]{paramItems, new Integer(maxVisibleCount)}, this, changeQuickRedirect, false, 81707, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each call rebuilds from scratch, so old rows and any state they held are dropped.
        this.basicParamLayout.removeAllViews();
        // Caps the row count: 7 items with maxVisibleCount 5 build 5 rows, 3 items with 5 build 3,
        // and a cap of 0 or less builds none.
        int size = Math.min(UtilExport.ARRAY.getSize(paramItems), maxVisibleCount);
        for (int i2 = 0; i2 < size; i2++) {
            SpiderPublishBasicParamView view = new SpiderPublishBasicParamView(this.basicParamLayout.getContext());
            view.setData(paramItems.get(i2), true);
            view.setBasicParamItemClickListener(this.basicParamClickListener);
            // -1 is MATCH_PARENT, so each row spans the full width at the fixed 32dp height with
            // 24dp above it.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, itemHeight);
            layoutParams.topMargin = itemTopMargin;
            this.basicParamLayout.addView(view, layoutParams);
        }
    }

    /**
     * Level code 2 passed to setData matches the brand type that onCategoryItemClick later
     * receives; the category, series and model methods below use 1, 3 and 4 the same way.
     */
    @Override
    public void showBrandInfoToView(@NonNull SpiderPublishBrandVo brandVo, boolean isViewVisible) {
        if (PatchProxy.proxy(new Object[]{brandVo, new Byte(isViewVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81696, new Class[]{SpiderPublishBrandVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.brandView.setData(2, brandVo, isViewVisible);
    }

    @Override
    public void showCategoryInfoToView(@NonNull SpiderPublishCategoryVo categoryVo, boolean isViewVisible) {
        if (PatchProxy.proxy(new Object[]{categoryVo, new Byte(isViewVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81694, new Class[]{SpiderPublishCategoryVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.categoryView.setData(1, categoryVo, isViewVisible);
    }

    @Override
    public void showModelInfoToView(@NonNull SpiderPublishModelVo modelVo, boolean isViewVisible) {
        if (PatchProxy.proxy(new Object[]{modelVo, new Byte(isViewVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81701, new Class[]{SpiderPublishModelVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.modelView.setData(4, modelVo, isViewVisible);
    }

    @Override
    public void showSeriesInfoToView(SpiderPublishSeriesVo seriesVo, boolean isViewVisible) {
        if (PatchProxy.proxy(new Object[]{seriesVo, new Byte(isViewVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81698, new Class[]{SpiderPublishSeriesVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.seriesView.setData(3, seriesVo, isViewVisible);
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public void onActivityResult2(int requestCode, int resultCode, Intent data) {
        Object[] objArr = {new Integer(requestCode), new Integer(resultCode), data};
        ChangeQuickRedirect changeQuickRedirect = SpiderPublishCategoryFragment.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Integer.TYPE;
        clsArr[2] = Intent.class;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 81689, clsArr, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onBindViewHolder(View viewHolder) {
    }

    @Override
    public void showSpecialBasicParamToView(SpiderPublishParamVo.SpecialParam specialParam, View.OnClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{specialParam, clickListener}, this, changeQuickRedirect, false, 81708, new Class[]{SpiderPublishParamVo.SpecialParam.class, View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null parameter hides the row and returns before the click listener is touched, so an
        // earlier listener stays attached.
        if (specialParam == null) {
            this.specialBasicParamLayout.setVisibility(8);
            return;
        }
        this.specialBasicParamLayout.setVisibility(0);
        // A required parameter gets an asterisk prefix, so a name Color is shown as *Color.
        if (specialParam.isNecessary()) {
            this.specialBasicParamTitle.setText(StringUtils2.newBuilderWithString("*").append(specialParam.name).toString());
        } else {
            this.specialBasicParamTitle.setText(specialParam.name);
        }
        // The listener goes on the value button only, not on the whole row.
        this.specialBasicParamButton.setOnClickListener(clickListener);
    }

    @Override
    public void showSpecialBasicParamToViewByNecessaryParam(SpiderPublishParamVo.SpecialParam specialParam, int allNecessaryCount, int selectedNecessaryCount) {
        if (PatchProxy.proxy(new Object[]{specialParam, new Integer(allNecessaryCount), new Integer(selectedNecessaryCount)}, this, changeQuickRedirect, false, 81709, new Class[]{SpiderPublishParamVo.SpecialParam.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike showSpecialBasicParamToView, this always shows the row and reads
        // specialParam.name without a null check, so it needs a non-null parameter; the click
        // listener is left as it was.
        this.specialBasicParamLayout.setVisibility(0);
        // The asterisk stays while required parameters remain unselected: 3 required with 2
        // selected shows *name, and 3 with 3 shows the plain name.
        if (allNecessaryCount > selectedNecessaryCount) {
            this.specialBasicParamTitle.setText(StringUtils2.newBuilderWithString("*").append(specialParam.name).toString());
        } else {
            this.specialBasicParamTitle.setText(specialParam.name);
        }
    }

    @Override
    public void showViewTitle(boolean showTitleView) {
        if (PatchProxy.proxy(new Object[]{new Byte(showTitleView ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81692, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.categoryTitleLayout.setVisibility(showTitleView ? 0 : 8);
    }

    @Override
    public void receive(SpiderPublishInfo observable) {
        if (PatchProxy.proxy(new Object[]{observable}, this, changeQuickRedirect, false, 81691, new Class[]{SpiderPublishInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The presenter is built once per fragment instance; later deliveries reuse it and only
        // attach the new SpiderPublishInfo.
        if (this.presenter == null) {
            this.presenter = new SpiderPublishCategoryPresenter(this);
        }
        this.presenter.attach(observable);
    }

    static {
        // Pixel sizes are computed once at class initialization through UtilExport.MATH and shared
        // by every instance.
        MathUtil mathUtil = UtilExport.MATH;
        itemHeight = mathUtil.dp2px(32.0f);
        itemTopMargin = mathUtil.dp2px(24.0f);
    }
}
