package app.legacy.main.search;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Puts the chosen search type (0 buy, 1 user, 2 shop) into a view's ZPM params.
 */
public class ChooseTypeParams implements Function1<Map<String, String>, Unit> {

    public final int type;

    public ChooseTypeParams(int type) {
        this.type = type;
    }

    @Override
    public Unit invoke(Map<String, String> params) {
        params.put("type", String.valueOf(type));
        return Unit.INSTANCE;
    }
}
