/*
 * Launch screen view contract: each inflate method builds the root View for one launch mode,
 * namely common, video from a non-null url, guide, or anniversary from its data, while
 * inflateNewUserGuide shows guide data and jumpMainActivity leaves for the main screen tagged with
 * a source string.
 */
package com.dortefen.ralsavex.presentation.mode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortefen.ralsavex.vo.AnniversaryVo;
import com.dortefen.ralsavex.vo.home.LaunchGuideVo;

/**
 * 启动页View
 */
public interface LaunchView {
    View inflateCommon(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    View inflateVideo(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState, @NonNull String url);

    View inflateGuide(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    View inflateAnniversary(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState, @NonNull AnniversaryVo anniversaryVo);

    void inflateNewUserGuide(LaunchGuideVo guideVo);

    void jumpMainActivity(String source);
}
