/*
 * Shows up to two question-and-answer pairs from the detail extra data, plus a more link that
 * opens the full question list. refreshArguments decides visibility and sends the exposure events.
 * onBindViewHolder then fills the rows through refreshPanel and attaches tracking parameters and a
 * QuestionMoreClickListener to the more link. initView runs inside onCreateViewHolder, so the
 * TextView fields can only be used once the view holder exists.
 */
package app.goods.detail.info;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.info.InfoDetailQuestionAreaVo;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import app.util.text.StringUtils2;
import info.deer.detail.DetailExtraFragment;
import app.util.GoodsDetailHelper;
import app.tracking.zpm.ZpmTracker;
import app.util.impl.UtilRegistry;

import java.util.List;

public class QuestionAreaFragment extends DetailExtraFragment {
	public static ChangeQuickRedirect changeQuickRedirect;
	public TextView questionTitle;
	public TextView question1;
	public TextView question2;
	public TextView moreView;
	public TextView answer1;
	public TextView answer2;
	public LinearLayout secondItemLayout;

	@Override
	public boolean isChildNecessary() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17412, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onCreate(savedInstanceState);
		setMark("childrenC2CQuestion");
	}

	@Override
	public View onCreateViewHolder(ViewGroup parent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 17413, new Class[]{ViewGroup.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		View root = StringUtils2.inflateViewWithAttach(parent, R.layout.er, parent, false);
		initView(root);
		return root;
	}

	@Override
	public void refreshArguments(Object... args) {
		if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 17415, new Class[]{Object[].class}, Void.TYPE).isSupported) {
			return;
		}
		super.refreshArguments(args);
		// This runs on every argument refresh, so the exposure events inside it fire each time the
		// data is refreshed with questions present.
		updateQuestionVisibility();
	}

	private void updateQuestionVisibility() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17417, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		boolean hasQuestion = false;
		if (extraVo != null && extraVo.getQuestionArea() != null) {
			List<InfoDetailQuestionAreaVo.InfoDetailQuestionVo> questionList = extraVo.getQuestionArea().questionList;
			// A null or empty questionList hides the module through setUseMainAdapter(false) and
			// sends no exposure.
			hasQuestion = !UtilRegistry.getCollectionUtil().isEmpty(questionList);
			if(hasQuestion){
				GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "deerQuestionMoreShow");
				// Section id "111" is reused as the click parameter section in refreshPanel, which
				// ties exposure and click to one area.
				ZpmTracker.INSTANCE.trackExposure(getParentFragment(), new AreaExposureCommonParams().setSectionId("111"));
			}
		}
		setUseMainAdapter(hasQuestion);
	}

	@Override
	public void onBindViewHolder(View itemView) {
		if (PatchProxy.proxy(new Object[]{itemView}, this, changeQuickRedirect, false, 17416, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// Unlike refreshArguments, binding does not check extraChanged, so the panel is refilled
		// on every bind.
		if (extraVo == null) {
			return;
		}
		refreshPanel();
	}

	private void refreshPanel() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17414, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		InfoDetailQuestionAreaVo questionArea = extraVo.getQuestionArea();
		if(questionArea == null) {
			return;
		}

		int itemCount = UtilRegistry.getCollectionUtil().getSize(questionArea.questionList);
		// Example: one question fills the first pair and hides the second row and answer. Three or
		// more fill the first two and ignore the rest. Zero touches neither pair, so earlier text
		// stays.
		if (itemCount >= 1) {
			InfoDetailQuestionAreaVo.InfoDetailQuestionVo question = questionArea.questionList.get(0);
			question1.setText(question.question);
			answer1.setText(question.answer);
			if (itemCount >= 2) {
				secondItemLayout.setVisibility(View.VISIBLE);
				answer2.setVisibility(View.VISIBLE);
				question = questionArea.questionList.get(1);
				question2.setText(question.question);
				answer2.setText(question.answer);
			} else {
				secondItemLayout.setVisibility(View.GONE);
				answer2.setVisibility(View.GONE);
			}
		}
		// The jump url is attached to moreView as click parameters for tracking, separately from
		// the listener that actually navigates.
		ClickCommonParams.ClickCommonParamsBuilder builder = new ClickCommonParams.ClickCommonParamsBuilder();
		builder.jumpUrl = questionArea.questionJumpUrl;
		ZPMManager.INSTANCE.appendParams(moreView, "111", 0, null, builder.build());

		// A new listener is set on each bind and captures the current questionArea, so a click
		// uses the latest jump url.
		moreView.setOnClickListener(new QuestionMoreClickListener(this, questionArea));
	}

	private void initView(View root) {
		// Views are looked up by id in the inflated layout; refreshPanel toggles secondItemLayout
		// and answer2 together.
		questionTitle = (TextView) root.findViewById(R.id.awc);
		question1 = (TextView) root.findViewById(R.id.awa);
		question2 = (TextView) root.findViewById(R.id.awb);
		answer1 = (TextView) root.findViewById(R.id.aw7);
		answer2 = (TextView) root.findViewById(R.id.aw8);
		moreView = (TextView) root.findViewById(R.id.aw_);
		LinearLayout question1Parent = (LinearLayout) root.findViewById(R.id.c6c);
		secondItemLayout = (LinearLayout) root.findViewById(R.id.c6d);
	}
}
