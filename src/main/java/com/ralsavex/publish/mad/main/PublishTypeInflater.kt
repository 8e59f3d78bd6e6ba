/*
 * Exposes the publish type binding's inflate method as a function object that takes an inflater, a
 * parent and an attach flag.
 */
package com.ralsavex.publish.mad.main

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralsavex.module.publish.databinding.PublishMainPublishTypeLayoutV1Binding

object PublishTypeInflater : Function3<LayoutInflater, ViewGroup, Boolean, PublishMainPublishTypeLayoutV1Binding> by PublishMainPublishTypeLayoutV1Binding::inflate
