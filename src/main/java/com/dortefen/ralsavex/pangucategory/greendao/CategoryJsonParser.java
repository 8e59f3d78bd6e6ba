package com.dortefen.ralsavex.pangucategory.greendao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.dortefen.ralsavex.pangucategory.CategoryBrandInfo;
import com.dortefen.ralsavex.pangucategory.CategoryInfo;
import com.dortefen.ralsavex.pangucategory.CategoryModelInfo;
import com.dortefen.ralsavex.pangucategory.CategoryParamRuleInfo;
import com.dortefen.ralsavex.pangucategory.CategoryParamValueInfo;
import com.dortefen.ralsavex.pangucategory.CategoryParamsInfo;
import com.dortefen.ralsavex.pangucategory.CategorySeriesInfo;
import com.dortefen.ralsavex.pangucategory.CategoryTemplateInfo;

import org.greenrobot.greendao.AbstractDao;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import app.category.db2.CategoryDaoSession;

/**
 * Streams the category data object (the respData of the category data response) into the pangu
 * category database. Each table key (category, brand, series, model, param, paramTemplate,
 * paramValue, paramRule) holds an array of rows of that table. A full load (increment false)
 * replaces the table's rows; an incremental one inserts the rows or replaces those with the same
 * key. Every other key is handed to the listener, which must read or skip its value.
 */
public class CategoryJsonParser {

    /**
     * Receives a key of the data object that is not a table, with the reader at its value.
     */
    public interface CategoryItemListener {
        void onItem(String itemKey, JsonReader itemVal);
    }

    private final CategoryDaoSession daoSession;
    private final Gson gson = new Gson();

    public CategoryJsonParser(CategoryDaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Reads one JSON object from the reader, which must be at its start.
     */
    public void parse(JsonReader reader, boolean increment, CategoryItemListener listener) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            AbstractDao dao = daoFor(key);
            Class<?> rowType = rowTypeFor(key);
            if (dao != null && rowType != null) {
                Type listType = TypeToken.getParameterized(List.class, rowType).getType();
                List<?> rows = gson.fromJson(reader, listType);
                writeRows(dao, rows, increment);
            } else if (listener != null) {
                listener.onItem(key, reader);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
    }

    @SuppressWarnings("unchecked")
    private void writeRows(final AbstractDao dao, final List<?> rows, final boolean increment) {
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                if (!increment) {
                    dao.deleteAll();
                }
                if (rows != null && !rows.isEmpty()) {
                    dao.insertOrReplaceInTx(rows);
                }
            }
        });
    }

    private AbstractDao daoFor(String key) {
        if (daoSession == null || key == null) {
            return null;
        }
        switch (key) {
            case "category":
                return daoSession.categoryInfoDao;
            case "brand":
                return daoSession.categoryBrandDao;
            case "series":
                return daoSession.categorySeriesDao;
            case "model":
                return daoSession.categoryModelDao;
            case "param":
                return daoSession.categoryParamsDao;
            case "paramTemplate":
                return daoSession.categoryTemplateDao;
            case "paramValue":
                return daoSession.categoryParamValueDao;
            case "paramRule":
                return daoSession.categoryParamRuleDao;
            default:
                return null;
        }
    }

    private static Class<?> rowTypeFor(String key) {
        switch (key) {
            case "category":
                return CategoryInfo.class;
            case "brand":
                return CategoryBrandInfo.class;
            case "series":
                return CategorySeriesInfo.class;
            case "model":
                return CategoryModelInfo.class;
            case "param":
                return CategoryParamsInfo.class;
            case "paramTemplate":
                return CategoryTemplateInfo.class;
            case "paramValue":
                return CategoryParamValueInfo.class;
            case "paramRule":
                return CategoryParamRuleInfo.class;
            default:
                return null;
        }
    }
}
