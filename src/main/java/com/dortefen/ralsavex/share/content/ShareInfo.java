package com.dortefen.ralsavex.share.content;
public class ShareInfo {
}
