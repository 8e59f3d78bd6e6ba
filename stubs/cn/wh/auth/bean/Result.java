// Stand-in for the national eID auth SDK (cn.wh.auth, not served by any registry): auth result.
package cn.wh.auth.bean;

public class Result {
    public String resultCode = "";
    public String resultDesc = "";
    public ResultData resultData = new ResultData();

    public static class ResultData {
        public String idCardAuthData = "";
        public String certPwdData = "";
    }

    public Result() {
    }

    public Result(String resultCode, String resultDesc) {
        this.resultCode = resultCode;
        this.resultDesc = resultDesc;
    }
}
