/*
 * Fixes the order of the item detail modules and builds one child fragment for each of them.
 * getSequence runs when the instance is created, pairing a module type with a fragment class.
 * generate creates each class reflectively through its public no-arg constructor, passes in the
 * parent, an index and the extra arguments, and tags the fragment with its module type. Display
 * order follows the list, not the numeric values of the type constants.
 */
package com.dortefen.ralsavex.fragment.info;

import com.dortefen.ralsavex.fragment.neko.ChildFragment;
import com.dortefen.ralsavex.fragment.neko.SequenceModule;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * 所有模块的排序
 */
public class InfoDetailSequence {
	
	/**
	 * These values are module type ids, not positions. TITLE is 1 but is declared last here, and
	 * it is still added first in getSequence.
	 */
	public static final int MODULE_TYPE_INTRO             = 2;
	public static final int MODULE_TYPE_PICS              = 3;
	public static final int MODULE_TYPE_SERVICE           = 4;
	public static final int MODULE_TYPE_LABELS            = 5;
	public static final int MODULE_TYPE_USER              = 6;
	public static final int MODULE_TYPE_COMMENTS          = 7;
	public static final int MODULE_TYPE_BANNER			  = 8;
	public static final int MODULE_TYPE_RECOMMEND_INFO	  = 9;
	public static final int MODULE_TYPE_RECOMMEND_GROUP	  = 10;
	public static final int MODULE_TYPE_VIDEO	  		  = 11;
	public static final int MODULE_TYPE_COMMENTS_NEW	  = 12;
	public static final int MODULE_TYPE_TITLE			  = 1;

	/**
	 * Built once per instance, during field initialisation.
	 */
	List<SequenceModule> mModuleList = getSequence();

	private List<SequenceModule> getSequence() {
		if (Wormhole.check(1089791174)) {
			Wormhole.hook("eeac7c2b1a5609efac8062b7801195b0");
		}
		List<SequenceModule> moduleList = new ArrayList<>();
		moduleList.add(new SequenceModule(MODULE_TYPE_TITLE, InfoDetailTitleFragment.class));
		moduleList.add(new SequenceModule(MODULE_TYPE_INTRO, InfoDetailIntroFragment.class));
    	moduleList.add(new SequenceModule(MODULE_TYPE_VIDEO, InfoDetailVideoFragment.class));
		moduleList.add(new SequenceModule(MODULE_TYPE_PICS, InfoDetailPicFragment.class));
		moduleList.add(new SequenceModule(MODULE_TYPE_LABELS, InfoDetailLabelsFragment.class));
		moduleList.add(new SequenceModule(MODULE_TYPE_SERVICE, InfoDetailServiceFragment.class));
		moduleList.add(new SequenceModule(MODULE_TYPE_USER, InfoDetailUserFragment.class));
		moduleList.add(new SequenceModule(MODULE_TYPE_COMMENTS_NEW, InfoDetailNewCommentFragment.class));
		moduleList.add(new SequenceModule(MODULE_TYPE_BANNER, InfoDetailBannerFragment.class));
		moduleList.add(new SequenceModule(MODULE_TYPE_RECOMMEND_GROUP, InfoDetailRecGroupFragment.class));
		moduleList.add(new SequenceModule(MODULE_TYPE_RECOMMEND_INFO, InfoDetailRecGoodsFragment.class));
		
		return moduleList;
	}

	/**
	 * Each call creates new fragment instances, so the fragments are not shared between calls.
	 */
	public List<ChildFragment> generate(InfoDetailFragment parent, Object... stuff) {
		if (Wormhole.check(-49463920)) {
			Wormhole.hook("4227cb0e9bad24e1eb37337e5856d891");
		}
		List<ChildFragment> fragments = new ArrayList<>();
		// count advances for every module, even one that fails to instantiate, so the index passed
		// is the module's position in mModuleList. If the second class fails, the third fragment
		// gets index 2 while it sits at position 1 of the result.
		int count = 0;
		for (SequenceModule module : mModuleList) {
			Object object;
			try {
				// getConstructor finds only a public no-argument constructor, and a class without
				// one falls into the NoSuchMethodException branch.
				object = module.getModuleClass().getConstructor().newInstance();
			} catch (NoSuchMethodException e) {
				object = null;
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				object = null;
				e.printStackTrace();
			} catch (InstantiationException e) {
				object = null;
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				object = null;
				e.printStackTrace();
			}
			// Objects that failed to build or are not ChildFragment are dropped without adding
			// anything to the result.
			if (object != null && object instanceof ChildFragment) {
				ChildFragment fragment = (ChildFragment) object;
				fragment.initArguments(parent, count, stuff);
				fragment.setModuleType(module.getModuleType());
				fragments.add(fragment);
			}
			count++;
		}
		return fragments;
	}

}
