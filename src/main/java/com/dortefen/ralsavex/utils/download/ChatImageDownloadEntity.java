package com.dortefen.ralsavex.utils.download;
public class ChatImageDownloadEntity {
}
