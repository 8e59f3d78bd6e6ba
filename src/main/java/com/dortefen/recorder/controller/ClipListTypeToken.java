/*
 * Gson type token describing a LinkedList of RecordState clips for generic (de)serialization.
 */
package com.dortefen.recorder.controller;

import com.google.gson.reflect.TypeToken;
import com.dortefen.recorder.RecordState;

import java.util.LinkedList;

public class ClipListTypeToken extends TypeToken<LinkedList<RecordState>> {
}
