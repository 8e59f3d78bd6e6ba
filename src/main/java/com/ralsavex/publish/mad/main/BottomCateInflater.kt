/*
 * Lets the binding's static inflate method be passed as a function of inflater, parent and attach
 * flag, as BottomCateBinder's constructor expects.
 */
package com.ralsavex.publish.mad.main

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralsavex.module.publish.databinding.PublishMainPublishBottomCateLayoutV1Binding

object BottomCateInflater : Function3<LayoutInflater, ViewGroup, Boolean, PublishMainPublishBottomCateLayoutV1Binding> by PublishMainPublishBottomCateLayoutV1Binding::inflate
