/*
 * Stores and reads the signed-in user's profile in the personal_info_list table, through the
 * database of the single shared PersonalInfoSqliteHelper instance. saveUserInfo flattens a login
 * response bean into insertUserInfo's long positional argument list. getUserInfo reads that row
 * back into a BokerUserInfoBean, while the update*Field and queryField methods touch one column of
 * the row whose user_Id matches. The current user comes from the "userId" preference, where -1
 * means nobody is signed in and a toast is shown instead. The instance methods open the writable
 * database per call and close it when the work is done, and none of the static methods open the
 * database at all.
 */
package cn.quatabex.myboker.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.BokerUserInfoBean;
import cn.quatabex.myboker.bean.PhoneLoginResultBean;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalInfoDao {
    /**
     * Handed to PersonalInfoSqliteHelper.getInstance, which keeps only the first Context it ever
     * receives, so the Context given to later DAO instances is ignored there.
     */
    Context context;
    private HashMap<String, Object> valueCache = new HashMap<>();

    public PersonalInfoDao(Context context) {
        this.context = context;
    }

    /**
     * 添加个人信息
     */
    public boolean insertUserInfo(int userId, String headUrl, String nickName,
                                  String mobilePhone, int credit_points, double amount,
                                  int store_count, int borrow_count, int get_count,
                                  int return_count, int buy_count, int news_count, double save_free,
                                  String certificates_no, String member_type_name, int member_is_deposit,
                                  String default_address, String user_boker_number,
                                  String user_true_name, boolean is_bind_zhi, boolean is_bind_wx,
                                  String wx_number, String province, String city, boolean is_certificat_true_name,
                                  String really_name, String usually_phone, String birthday,
                                  int member_type, int storage_mark, int sex, double member_deposit,
                                  String AccountName, String rcode, double profit, String schoolName,
                                  int schoolId, String studentName, String studentClassName) {
        // Stays false unless the insert below produces a row id.
        boolean isUpdateSuccess = false;
        // The helper is a process-wide singleton, so every DAO instance writes to the same
        // boker_personal3.db file.
        final PersonalInfoSqliteHelper helper = PersonalInfoSqliteHelper.getInstance(context);
        final SQLiteDatabase db = helper.getWritableDatabase();
        // Keys must match the column names of personal_info_list exactly, including mixed-case
        // ones such as user_Id and AccountName, because getUserInfo reads them back by these same
        // names.
        final ContentValues values = new ContentValues();
        values.put("head_url", headUrl);
        values.put("nick_name", nickName);
        values.put("mobile_phone", mobilePhone);
        values.put("certificates_no", certificates_no);
        values.put("member_type_name", member_type_name);
        values.put("credit_points", credit_points);

        values.put("store_count", store_count);
        values.put("borrow_count", borrow_count);
        values.put("get_count", get_count);
        values.put("return_count", return_count);
        values.put("buy_count", buy_count);
        values.put("news_count", news_count);

        values.put("member_is_deposit", member_is_deposit);
        values.put("amount", amount);
        values.put("save_free", save_free);
        // userId is stored as an ordinary column, and the delete, update and query methods find
        // the row by matching it.
        values.put("user_Id", userId);

        values.put("user_boker_number", user_boker_number);
        values.put("member_type", member_type);
        values.put("member_deposit", member_deposit);
        // ContentValues stores these booleans as 1 or 0, which is why queryField and getUserInfo
        // turn them back into booleans with getInt(...) > 0.
        values.put("is_bind_wx", is_bind_wx);
        values.put("is_bind_zhi", is_bind_zhi);
        values.put("wx_number", wx_number);

        values.put("user_true_name", user_true_name);
        values.put("default_address", default_address);
        values.put("province", province);
        values.put("city", city);
        // place is derived by plain concatenation with no separator, so province "Zhejiang" and
        // city "Hangzhou" give "ZhejiangHangzhou", and a null part becomes the text "null", as
        // Java string concatenation does.
        values.put("place", province + city);
        values.put("is_certificat_true_name", is_certificat_true_name);

        values.put("storage_mark", storage_mark);
        values.put("usually_phone", usually_phone);
        values.put("really_name", really_name);
        values.put("birthday", birthday);
        values.put("sex", sex);
        values.put("AccountName", AccountName);

        values.put("rcode", rcode);
        values.put("profit", profit);
        values.put("schoolName", schoolName);
        values.put("schoolId", schoolId);
        values.put("studentName", studentName);
        values.put("studentClassName", studentClassName);


        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, and that -1
        // is the only failure the returned boolean reports.
        final long result = db.insert("personal_info_list", null, values);
        // The next getWritableDatabase call on the shared helper opens the database again, so
        // closing after each write does not stop later calls.
        db.close();
        if (result != -1) {
            isUpdateSuccess = true;
        }
        return isUpdateSuccess;
    }

    /**
     * 插入字段
     */
    public boolean insertField(String temp, Object object, int type) {
        boolean isUpdateSuccess = false;
        final PersonalInfoSqliteHelper helper = PersonalInfoSqliteHelper.getInstance(context);
        final SQLiteDatabase db = helper.getWritableDatabase();
        final ContentValues values = new ContentValues();

        // The type codes here are 1 String, 2 int, 3 double and 4 boolean, a different numbering
        // from queryField, where 1 is int and 3 is String. The casts unbox object, so a value of
        // the wrong class throws ClassCastException, and a null object with types 2 to 4 throws
        // NullPointerException.
        switch (type) {
            //String
            case 1:
                values.put(temp, (String) object);
                break;
            //int
            case 2:
                values.put(temp, (int) object);
                break;
            //double
            case 3:
                values.put(temp, (double) object);
                break;
            //boolean
            case 4:
                values.put(temp, (boolean) object);
                break;
            // Any other type leaves values empty, so nothing is put for the column.
            default:
                break;
        }

        // Each call inserts a new row holding only the given column, rather than changing the row
        // of an existing user.
        final long result = db.insert("personal_info_list", null, values);
        db.close();
        if (result != -1) {
            isUpdateSuccess = true;
        }
        return isUpdateSuccess;
    }


    /**
     * 删除当前登录用户的用户信息
     */
    public boolean deleteUserInfo() {
        boolean isDeleteSave = true;
        // -1 is the default returned when no "userId" preference exists, and it stands for "not
        // signed in" throughout this class.
        final int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId != -1) {
            final PersonalInfoSqliteHelper helper = PersonalInfoSqliteHelper.getInstance(context);
            final SQLiteDatabase db = helper.getWritableDatabase();
            // The id is passed as a bound selection argument, so userId 42 becomes the argument
            // "42" matched against user_Id.
            final int result = db.delete("personal_info_list",
                    "user_Id = ?", new String[]{"" + userId});
            db.close();

            // delete returns the number of rows removed, so 0 means no profile was stored for this
            // user, and the method reports false.
            if (result == 0) {
                isDeleteSave = false;
            }
        } else {
            // With no signed-in user nothing is deleted, a toast tells the user, and false is
            // returned.
            isDeleteSave = false;
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
        }
        return isDeleteSave;
    }

    /**
     * 更新int型数据
     */
    public boolean updateIntField(int userId, int value, String key) {
        boolean isUpdateSuccess = false;
        final PersonalInfoSqliteHelper helper = PersonalInfoSqliteHelper.getInstance(context);
        final SQLiteDatabase db = helper.getWritableDatabase();
        final ContentValues values = new ContentValues();
        // key is used as the column name and must name a column of personal_info_list; only that
        // one column of the matching row changes.
        values.put(key, value);
        // update returns the number of rows matched. For example, userId 42, key "news_count" and
        // value 3 set news_count to 3 on the row whose user_Id is 42, and the method returns true;
        // with no such row it returns false.
        final int result = db.update("personal_info_list", values, "user_Id = ?", new String[]{"" + userId});
        db.close();
        if (result != 0) {
            isUpdateSuccess = true;
        }
        return isUpdateSuccess;
    }

    /**
     * 根据userId和key更新double
     */
    public boolean updateDoubleField(double value, int userId, String key) {
        boolean isUpdateSuccess = false;
        final PersonalInfoSqliteHelper helper = PersonalInfoSqliteHelper.getInstance(context);
        final SQLiteDatabase db = helper.getWritableDatabase();
        final ContentValues values = new ContentValues();
        // Same flow as updateIntField, but the parameter order here is value, userId, key, unlike
        // updateIntField's userId, value, key, so callers must not swap them.
        values.put(key, value);
        final int result = db.update("personal_info_list", values, "user_Id = ?", new String[]{"" + userId});
        db.close();
        if (result != 0) {
            isUpdateSuccess = true;
        }
        return isUpdateSuccess;
    }

    /**
     * 根据userid和key更新String
     */
    public boolean updateStringField(String value, int userId, String key) {
        boolean isUpdateSuccess = false;
        final PersonalInfoSqliteHelper helper = PersonalInfoSqliteHelper.getInstance(context);
        final SQLiteDatabase db = helper.getWritableDatabase();
        final ContentValues values = new ContentValues();
        // A null value is written as SQL NULL in the column.
        values.put(key, value);
        final int result = db.update("personal_info_list", values, "user_Id = ?", new String[]{"" + userId});
        db.close();
        if (result != 0) {
            isUpdateSuccess = true;
        }
        return isUpdateSuccess;
    }

    /**
     * 根据userId和key更新boolean型数据
     */
    public boolean updateBooleanField(boolean value, int userId, String key) {
        boolean isUpdateSuccess = false;
        final PersonalInfoSqliteHelper helper = PersonalInfoSqliteHelper.getInstance(context);
        final SQLiteDatabase db = helper.getWritableDatabase();
        final ContentValues values = new ContentValues();
        // Written as 1 or 0, which queryField with type 4 and getUserInfo turn back into a
        // boolean.
        values.put(key, value);
        final int result = db.update("personal_info_list", values, "user_Id = ?", new String[]{"" + userId});
        db.close();
        if (result != 0) {
            isUpdateSuccess = true;
        }
        return isUpdateSuccess;
    }


    /**
     * 查询字段，type: 1 int, 2 double, 3 String, 4 boolean
     */
    public Object queryField(int userId, String field, int type) {
        final PersonalInfoSqliteHelper helper = PersonalInfoSqliteHelper.getInstance(context);
        // Only a read is done here, but the writable database is opened as in the other methods.
        final SQLiteDatabase db = helper.getWritableDatabase();
        final String[] selectionArgs = new String[]{"" + userId};
        // field is both the only projected column and the name looked up again with
        // getColumnIndex, so it must be a real column name.
        final Cursor cursor = db.query("personal_info_list", new String[]{field},
                "user_Id= ?", selectionArgs, null, null, null);
        Object object = null;
        // Each branch starts from a fallback that is returned when no row matches: -1 for int,
        // -1.0 for double, an empty String, and false for boolean.
        if (type == 1) {
            int tempInt = -1;
            if (cursor != null) {
                // Only the first matching row is read.
                if (cursor.moveToNext()) {
                    tempInt = cursor.getInt(cursor.getColumnIndex(field));
                }
                cursor.close();
                db.close();
            }
            object = tempInt;
        } else if (type == 2) {
            double tempDouble = -1;
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    tempDouble = cursor.getDouble(cursor.getColumnIndex(field));
                }
                cursor.close();
                db.close();
            }
            object = tempDouble;
        } else if (type == 3) {
            String tempString = "";
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    tempString = cursor.getString(cursor.getColumnIndex(field));
                }
                cursor.close();
                db.close();
            }
            object = tempString;
        } else if (type == 4) {
            boolean tempBool = false;
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    // Booleans were stored as 1 or 0, so any positive value reads as true.
                    tempBool = cursor.getInt(cursor.getColumnIndex(field)) > 0;
                }
                cursor.close();
                db.close();
            }
            object = tempBool;
        }
        // Callers cast the result to the type they asked for; a type outside 1 to 4 returns null.
        return object;
    }

    /**
     * 根据当前登录用户id调用数据库返回一个BokerUserInfoBean
     */
    public BokerUserInfoBean getUserInfo() {
        // This is the same "userId" preference lookup as in deleteUserInfo; -1 leads to a null
        // result and a toast.
        final int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        BokerUserInfoBean userInfoBean;
        if (userId != -1) {

            final PersonalInfoSqliteHelper helper = PersonalInfoSqliteHelper.getInstance(context);
            final SQLiteDatabase db = helper.getWritableDatabase();
            // Every column of the user's row is selected, and each value is then located by name,
            // so the column order of the table does not matter here.
            final String sql = "select * from personal_info_list where " + "user_Id= ?";
            final Cursor cursor = db.rawQuery(sql, new String[]{"" + userId});
            // The bean is created before the row is read, so a signed-in user with no stored row
            // gets an empty bean rather than null.
            userInfoBean = new BokerUserInfoBean();

            if (cursor != null) {
                if (cursor.moveToNext()) {
                    String headImgUrl = cursor.getString(cursor.getColumnIndex("head_url"));
                    String nickName = cursor.getString(cursor.getColumnIndex("nick_name"));
                    String mobile = cursor.getString(cursor.getColumnIndex("mobile_phone"));
                    String certificatesNo = cursor.getString(cursor.getColumnIndex("certificates_no"));
                    String memberTypeName = cursor.getString(cursor.getColumnIndex("member_type_name"));
                    int creditPoints = cursor.getInt(cursor.getColumnIndex("credit_points"));

                    int storeCount = cursor.getInt(cursor.getColumnIndex("store_count"));
                    int borrowCount = cursor.getInt(cursor.getColumnIndex("borrow_count"));
                    int getCount = cursor.getInt(cursor.getColumnIndex("get_count"));
                    int repayCount = cursor.getInt(cursor.getColumnIndex("return_count"));
                    int buyCount = cursor.getInt(cursor.getColumnIndex("buy_count"));
                    int newsCount = cursor.getInt(cursor.getColumnIndex("news_count"));

                    int isDeposit = cursor.getInt(cursor.getColumnIndex("member_is_deposit"));
                    double amount = cursor.getDouble(cursor.getColumnIndex("amount"));
                    double saveFree = cursor.getDouble(cursor.getColumnIndex("save_free"));

                    String memberCardNo = cursor.getString(cursor.getColumnIndex("user_boker_number"));
                    int memberTypeId = cursor.getInt(cursor.getColumnIndex("member_type"));
                    double memberDeposit = cursor.getDouble(cursor.getColumnIndex("member_deposit"));

                    boolean is_bind_wx = cursor.getInt(cursor.getColumnIndex("is_bind_wx")) > 0;
                    boolean is_bind_zhi = cursor.getInt(cursor.getColumnIndex("is_bind_zhi")) > 0;
                    String wx_number = cursor.getString(cursor.getColumnIndex("wx_number"));

                    String userName = cursor.getString(cursor.getColumnIndex("user_true_name"));
                    String defaultAddress = cursor.getString(cursor.getColumnIndex("default_address"));
                    String province = cursor.getString(cursor.getColumnIndex("province"));
                    String city = cursor.getString(cursor.getColumnIndex("city"));
                    String place = cursor.getString(cursor.getColumnIndex("place"));

                    boolean is_certificat_true_name = cursor.getInt(cursor.getColumnIndex("is_certificat_true_name")) > 0;

                    int storage_mark = cursor.getInt(cursor.getColumnIndex("storage_mark"));
                    String usually_phone = cursor.getString(cursor.getColumnIndex("usually_phone"));
                    String realName = cursor.getString(cursor.getColumnIndex("really_name"));
                    String birthday = cursor.getString(cursor.getColumnIndex("birthday"));
                    int sex = cursor.getInt(cursor.getColumnIndex("sex"));
                    String accountName = cursor.getString(cursor.getColumnIndex("AccountName"));
                    String rcode = cursor.getString(cursor.getColumnIndex("rcode"));
                    double profit = cursor.getDouble(cursor.getColumnIndex("profit"));

                    String schoolName = cursor.getString(cursor.getColumnIndex("schoolName"));
                    int schoolId = cursor.getInt(cursor.getColumnIndex("schoolId"));
                    String studentName = cursor.getString(cursor.getColumnIndex("studentName"));
                    String studentClassName = cursor.getString(cursor.getColumnIndex("studentClassName"));

                    // The id is taken from the preference, not from the row, since the query
                    // already matched on it.
                    userInfoBean.setUserId(userId);
                    userInfoBean.setHeadImgUrl(headImgUrl);
                    userInfoBean.setNickName(nickName);
                    userInfoBean.setUserName(userName);
                    userInfoBean.setRealName(realName);
                    userInfoBean.setAmount(amount);
                    userInfoBean.setDeposit(memberDeposit);
                    userInfoBean.setIsDeposit(isDeposit);
                    userInfoBean.setSaveFee(saveFree);
                    userInfoBean.setSex(sex);
                    // Column and setter names differ in places: storage_mark fills points,
                    // usually_phone fills telephone, buy_count fills orderCount, rcode fills
                    // qRCode and profit fills yield, mirroring the way saveUserInfo stored them.
                    userInfoBean.setPoints(storage_mark);
                    userInfoBean.setTelephone(usually_phone);
                    userInfoBean.setMobile(mobile);
                    userInfoBean.setMemberTypeName(memberTypeName);
                    userInfoBean.setMemberCardNo(memberCardNo);
                    userInfoBean.setMemberTypeID(memberTypeId);
                    userInfoBean.setOrderCount(buyCount);
                    userInfoBean.setStoreCount(storeCount);
                    userInfoBean.setqRCode(rcode);
                    userInfoBean.setYield(profit);
                    userInfoBean.setAuthenticate(is_certificat_true_name);
                    userInfoBean.setBindAliPayID(is_bind_zhi);
                    userInfoBean.setBindWechatID(is_bind_wx);
                    userInfoBean.setWechatID(wx_number);
                    userInfoBean.setBirthday(birthday);
                    userInfoBean.setBorrowCount(borrowCount);
                    userInfoBean.setGetCount(getCount);
                    userInfoBean.setRepayCount(repayCount);
                    userInfoBean.setNewsCount(newsCount);
                    userInfoBean.setAccountName(accountName);
                    userInfoBean.setCity(city);
                    userInfoBean.setProvince(province);
                    // place is set twice: first to province + city, then at the end to the stored
                    // place column, so the bean keeps the stored value.
                    userInfoBean.setPlace(province + city);
                    userInfoBean.setCreditPoints(creditPoints);
                    userInfoBean.setCertificatesNo(certificatesNo);
                    userInfoBean.setDefaultAddress(defaultAddress);
                    userInfoBean.setSchoolName(schoolName);
                    userInfoBean.setClassBokerName(studentClassName);
                    userInfoBean.setStudentName(studentName);
                    userInfoBean.setPlace(place);

                }
                // The cursor and the database are closed only after every field has been copied
                // out, because reading the cursor needs the database to be open.
                cursor.close();
                db.close();
            }
        } else {
            userInfoBean = null;
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
        }
        return userInfoBean;
    }

    /**
     * bean类PhoneLoginResultBean.DataBean向数据库中添加个人信息
     */
    public boolean saveUserInfo(PhoneLoginResultBean.DataBean dataBean) {
        boolean result = false;
        // A null bean inserts nothing: a toast is shown and false is returned.
        if (dataBean != null) {
            final String nickName = dataBean.getNickName();
            final String headImgUrl = dataBean.getHeadImgUrl();
            final int isDeposit = dataBean.getIsDeposit();
            final String mobile = dataBean.getMobile();
            final double amount = dataBean.getAmount();
            final String certificatesNo = dataBean.getCertificatesNo();
            // The member id becomes the row's user_Id, the key all later lookups use, so
            // getUserInfo finds this row only when the id equals the "userId" preference.
            final int memberID = dataBean.getMemberID();
            final int borrowCount = dataBean.getBorrowCount();
            final int creditPoints = dataBean.getCreditPoints();
            final String memberTypeName = dataBean.getMemberTypeName();
            final int orderCount = dataBean.getOrderCount();
            final int storeCount = dataBean.getStoreCount();
            final int repayCount = dataBean.getRepayCount();
            final int getCount = dataBean.getGetCount();
            final int newsCount = dataBean.getNewsCount();
            final double saveFee = dataBean.getSaveFee();
            final int sex = dataBean.getSex();
            final double deposit = dataBean.getDeposit();
            final String birthday = dataBean.getBirthday();
            final int memberTypeId = dataBean.getMemberTypeID();
            final String defaultAddress = dataBean.getDefaultAddress();
            final String memberCardNo = dataBean.getMemberCardNo();
            final String userName = dataBean.getUserName();
            final boolean isBindAliPayId = dataBean.isIsBindAliPayID();
            final boolean isBindWechatId = dataBean.isIsBindWechatID();
            final String wechatID = dataBean.getWechatID();
            final String province = dataBean.getProvince();
            final String city = dataBean.getCity();
            final boolean isAuthenticate = dataBean.isIsAuthenticate();
            final String realName = dataBean.getRealName();
            final String telephone = dataBean.getTelephone();
            final String accountName = dataBean.getAccountName();
            final String rcode = dataBean.getQRCode();
            final double profit = dataBean.getYield();
            final int points = dataBean.getPoints();
            final String schoolName = dataBean.getSchoolName();
            final int schoolId = dataBean.getSchoolID();
            final String studentName = dataBean.getStudentName();
            final String studentClassName = dataBean.getClassName();

            // insertUserInfo takes its arguments by position, so this order must follow its
            // signature exactly. For example, repayCount goes into return_count, orderCount into
            // buy_count, memberCardNo into user_boker_number, userName into user_true_name,
            // telephone into usually_phone and points into storage_mark. Neighbouring parameters
            // of the same type, such as the int counts or the Strings, would be swapped without
            // any error if the call were misordered.
            result = insertUserInfo(memberID, headImgUrl, nickName,
                    mobile, creditPoints, amount, storeCount,
                    borrowCount, getCount, repayCount, orderCount, newsCount, saveFee,
                    certificatesNo, memberTypeName, isDeposit, defaultAddress,
                    memberCardNo, userName, isBindAliPayId, isBindWechatId, wechatID,
                    province, city, isAuthenticate, realName, telephone, birthday,
                    memberTypeId, points, sex,
                    deposit, accountName, rcode, profit, schoolName, schoolId,
                    studentName, studentClassName);
        } else {
            ToastUtils.show(MybokerApplication.context, "插入值为空");
        }
        return result;
    }

    /**
     * 由DataBean构建BokerUserInfoBean，构建结果不返回，始终返回false
     */
    public static boolean fillUserInfoBean(PhoneLoginResultBean.DataBean dataBean) {
        // A null bean only shows a toast; the result is false in both branches.
        if (dataBean != null) {
            final String nickName = dataBean.getNickName();
            final String headImgUrl = dataBean.getHeadImgUrl();
            final int isDeposit = dataBean.getIsDeposit();
            final String mobile = dataBean.getMobile();
            final double amount = dataBean.getAmount();
            final String certificatesNo = dataBean.getCertificatesNo();
            final int memberID = dataBean.getMemberID();
            final int borrowCount = dataBean.getBorrowCount();
            final int creditPoints = dataBean.getCreditPoints();
            final String memberTypeName = dataBean.getMemberTypeName();
            final int orderCount = dataBean.getOrderCount();
            final int storeCount = dataBean.getStoreCount();
            final int repayCount = dataBean.getRepayCount();
            final int getCount = dataBean.getGetCount();
            final int newsCount = dataBean.getNewsCount();
            final double saveFee = dataBean.getSaveFee();
            final int sex = dataBean.getSex();
            final double deposit = dataBean.getDeposit();
            final String birthday = dataBean.getBirthday();
            final int memberTypeId = dataBean.getMemberTypeID();
            final String defaultAddress = dataBean.getDefaultAddress();
            final String memberCardNo = dataBean.getMemberCardNo();
            final String userName = dataBean.getUserName();
            final boolean isBindAliPayId = dataBean.isIsBindAliPayID();
            final boolean isBindWechatId = dataBean.isIsBindWechatID();
            final String wechatID = dataBean.getWechatID();
            final String province = dataBean.getProvince();
            final String city = dataBean.getCity();
            final boolean isAuthenticate = dataBean.isIsAuthenticate();
            final String realName = dataBean.getRealName();
            final String telephone = dataBean.getTelephone();
            final String accountName = dataBean.getAccountName();
            final String rcode = dataBean.getQRCode();
            final double profit = dataBean.getYield();
            final int points = dataBean.getPoints();
            final String schoolName = dataBean.getSchoolName();
            final int schoolId = dataBean.getSchoolID();
            final String studentName = dataBean.getStudentName();
            final String studentClassName = dataBean.getClassName();
            // Uses the same setter mapping as getUserInfo, except that place comes straight from
            // province + city, as no stored place column is involved here.
            final BokerUserInfoBean result = new BokerUserInfoBean();
            result.setUserId(memberID);
            result.setHeadImgUrl(headImgUrl);
            result.setNickName(nickName);
            result.setUserName(userName);
            result.setRealName(realName);
            result.setAmount(amount);
            result.setDeposit(deposit);
            result.setIsDeposit(isDeposit);
            result.setSaveFee(saveFee);
            result.setSex(sex);
            result.setPoints(points);
            result.setTelephone(telephone);
            result.setMobile(mobile);
            result.setMemberTypeName(memberTypeName);
            result.setMemberCardNo(memberCardNo);
            result.setMemberTypeID(memberTypeId);
            result.setOrderCount(orderCount);
            result.setStoreCount(storeCount);
            result.setqRCode(rcode);
            result.setYield(profit);
            result.setAuthenticate(isAuthenticate);
            result.setBindAliPayID(isBindAliPayId);
            result.setBindWechatID(isBindWechatId);
            result.setWechatID(wechatID);
            result.setBirthday(birthday);
            result.setBorrowCount(borrowCount);
            result.setGetCount(getCount);
            result.setRepayCount(repayCount);
            result.setNewsCount(newsCount);
            result.setAccountName(accountName);
            result.setCity(city);
            result.setProvince(province);
            result.setPlace(province + city);
            result.setCreditPoints(creditPoints);
            result.setCertificatesNo(certificatesNo);
            result.setDefaultAddress(defaultAddress);
            result.setSchoolName(schoolName);
            result.setClassBokerName(studentClassName);
            result.setStudentName(studentName);

        } else {
            ToastUtils.show(MybokerApplication.context, "没有用户信息");
        }
        return false;
    }

    /**
     * 只检查登录状态，始终返回null
     */
    public static List<BokerUserInfoBean> getUserInfoList(String... userId) {
        // The not-signed-in toast depends only on the "userId" preference being -1.
        if (PrefsUtil.getInt2(MybokerApplication.context, "userId", -1) == -1) {
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
        }

        return null;
    }


    /**
     * 检查登录状态并记录日志，已登录返回1，否则返回-1
     */
    public static int deleteAllUserInfo() {
        int result;
        // This is the same sign-in test as the instance methods use: the "userId" preference,
        // which defaults to -1.
        final int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId != -1) {
            LogUtil.debug("PersonalInfoDbUtils", "=====deleteBokerUserInfo=====deleteAll=====" + 0);
            result = 1;
        } else {
            result = -1;
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
        }
        return result;
    }

    /**
     * 将double值放入ContentValues，已登录返回1，否则返回-1
     */
    public static int putDouble(double value, String key) {
        int result;
        // The key and value only reach a ContentValues local to this call; the returned code
        // reflects only whether a user is signed in.
        final int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId != -1) {
            ContentValues values = new ContentValues();
            values.put(key, value);
            result = 1;
        } else {
            result = -1;
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
        }
        return result;
    }

    /**
     * 将String值放入ContentValues，已登录返回1，否则返回-1
     */
    public static int putString(String value, String key) {
        int result;
        final int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId != -1) {
            ContentValues values = new ContentValues();
            values.put(key, value);
            result = 1;
        } else {
            result = -1;
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
        }
        return result;
    }

    /**
     * 将boolean值放入ContentValues，已登录返回1，否则返回-1
     */
    public static int putBoolean(boolean value, String key) {
        int result;
        final int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId != -1) {
            ContentValues values = new ContentValues();
            values.put(key, value);
            result = 1;
        } else {
            result = -1;
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
        }
        return result;
    }

    /**
     * 将int值放入ContentValues，已登录返回1，否则返回-1
     */
    public static int putInt(int value, String key) {
        int result;
        final int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId != -1) {
            ContentValues values = new ContentValues();
            values.put(key, value);

            result = 1;
        } else {
            result = -1;
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
        }
        return result;
    }

    /**
     * Copies each map entry into a ContentValues as a String value and returns 1 when a user is
     * signed in; otherwise it shows the not-signed-in toast and returns -1. An empty map still
     * returns 1 when someone is signed in, and a null map throws NullPointerException only in the
     * signed-in branch, the only place entrySet is reached.
     */
    public static int putAll(Map<String, String> param) {
        int result;
        final int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId != -1) {
            ContentValues values = new ContentValues();
            for (Map.Entry<String, String> entry : param.entrySet()) {
                values.put(entry.getKey(), entry.getValue());
            }
            result = 1;
        } else {
            result = -1;
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
        }
        return result;
    }
}
