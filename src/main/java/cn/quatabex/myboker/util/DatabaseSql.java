package cn.quatabex.myboker.util;

/**
 * 数据库建表语句
 */
public class DatabaseSql {
    /**
     * 个人信息表: one row per logged-in member, columns as PersonalInfoDao writes and reads them.
     */
    public static final String CREATE_SQL_PERSONAL_INFO = "create table if not exists personal_info_list("
            + "_id integer primary key autoincrement, "
            + "head_url text, nick_name text, mobile_phone text, certificates_no text, member_type_name text, "
            + "credit_points integer, store_count integer, borrow_count integer, get_count integer, "
            + "return_count integer, buy_count integer, news_count integer, member_is_deposit integer, "
            + "amount real, save_free real, user_Id integer, user_boker_number text, member_type integer, "
            + "member_deposit real, is_bind_wx integer, is_bind_zhi integer, wx_number text, "
            + "user_true_name text, default_address text, province text, city text, place text, "
            + "is_certificat_true_name integer, storage_mark integer, usually_phone text, really_name text, "
            + "birthday text, sex integer, AccountName text, rcode text, profit real, schoolName text, "
            + "schoolId integer, studentName text, studentClassName text)";
}
