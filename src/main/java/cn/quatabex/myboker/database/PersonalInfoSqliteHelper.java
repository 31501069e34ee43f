/*
 * Opens the boker_personal3.db SQLite database at schema version 1 and, when the file is first
 * created, builds the personal_info_list table from DatabaseSql.CREATE_SQL_PERSONAL_INFO.
 * PersonalInfoDao reaches it through the synchronized getInstance singleton, so the whole process
 * shares one helper. onUpgrade holds a version 2 migration that rebuilds the table and carries the
 * existing rows over.
 */
package cn.quatabex.myboker.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.quatabex.myboker.util.DatabaseSql;
import cn.quatabex.myboker.util.LogUtil;

/**
 * 创建个人信息表
 *
 */
public class PersonalInfoSqliteHelper extends SQLiteOpenHelper {

    /**
     * Created lazily by getInstance, and it keeps the Context from that first call.
     */
    private static PersonalInfoSqliteHelper instance = null;
    private static final String DATABASE_NAME = "boker_personal3.db";
    private static final int DATABASE_VERSION = 1;

    public static synchronized PersonalInfoSqliteHelper getInstance(Context context){

        if(instance==null){
            instance = new PersonalInfoSqliteHelper(context);
        }
        return instance;
    }

    /**
     * This constructor is public, so a separate helper can still be built outside getInstance.
     */
    public PersonalInfoSqliteHelper(Context context){
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        LogUtil.debug("PersonalInfoSqliteHelper", "]]]]PersonalInfoSqliteHelper");
        db.execSQL(DatabaseSql.CREATE_SQL_PERSONAL_INFO);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtil.debug("PersonalInfoSqliteHelper","====oldVersion=="+oldVersion+"===newVersion=="+newVersion);
        // The switch looks only at newVersion. Android calls onUpgrade only when the stored
        // version is lower than the requested one, so it is not invoked while DATABASE_VERSION
        // stays 1.
        switch (newVersion){
            case 2:

                //先重命名旧表
                db.execSQL("alter table personal_info_list rename to personal_info_list1");
                LogUtil.debug("PersonalInfoSqliteHelper","====CREATE_PERSONAL_INFO_LIST_1=="+oldVersion+"===重命名成功=="+newVersion);

                // 再创建新表
                db.execSQL(DatabaseSql.CREATE_SQL_PERSONAL_INFO);
                LogUtil.debug("PersonalInfoSqliteHelper","====CREATE_SQL_PERSONAL_INFO=="+oldVersion+"===创建新表成功=="+newVersion);

                // 第三步恢复旧表数据到新表
                db.execSQL("insert into personal_info_list select *  , '' from personal_info_list1");
                LogUtil.debug("PersonalInfoSqliteHelper","====INSERT_DATA=="+oldVersion+"===拷贝原表数据成功=="+newVersion);

                // 删除备份表
                db.execSQL("drop table personal_info_list1");
                LogUtil.debug("PersonalInfoSqliteHelper","====CREATE_PERSONAL_INFO_LIST_1=="+oldVersion+"===删除备份表成功=="+newVersion);
                break;
            default:
                break;
        }
    }
}
