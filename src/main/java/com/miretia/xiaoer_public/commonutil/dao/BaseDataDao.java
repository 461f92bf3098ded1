/*
 * Opens the app's SQLite database through OrmLite and hands out one Dao per bean class, creating
 * that class's table the first time its Dao is requested; that is why onCreate creates nothing.
 * When the version changes, onUpgrade copies the first stored User's session id into shared
 * preferences and then drops the User table. The table is rebuilt empty on its next createDao
 * call. dropBaoTable empties and removes a table on demand.
 */
package com.miretia.xiaoer_public.commonutil.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.function_package.user.bean.User;

import java.sql.SQLException;
import java.util.List;

public class BaseDataDao extends OrmLiteSqliteOpenHelper {

    private Context mContext;

    public BaseDataDao(Context context, String databaseName,
            SQLiteDatabase.CursorFactory factory, int databaseVersion) {
        super(context, databaseName, factory, databaseVersion);
        mContext = context.getApplicationContext();
    }

    public BaseDataDao(Context context) {
        // Raising this number, for example from 2 to 3, is what makes onUpgrade run on installed
        // copies.
        super(context, "xiaoer.db", null, 2);
        mContext = context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // 表在 createDao 中按需创建
    }

    @Override
    public void onUpgrade(SQLiteDatabase database,
            ConnectionSource connectionSource, int oldVersion, int newVersion) {
        System.out.println("oldVersion:" + oldVersion + ", newVersion" + newVersion);
        if (newVersion != oldVersion) {
            // The session id must be read before the drop, since dropping the table deletes the
            // row that holds it. A SQLException from the drop is only printed, so onUpgrade still
            // returns normally.
            try {
                System.out.println("db version: " + database.getVersion());
                //转移sessionId
                saveSessionIdBeforeDropTable(connectionSource);
                //删除用户表
                TableUtils.dropTable(connectionSource, User.class, true);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    private void saveSessionIdBeforeDropTable(ConnectionSource connectionSource) {
        if (mContext == null) {
            return;
        }
        try {
            //保存用户信息
            // get our dao
            Dao<User, Long> userDao = DaoManager.createDao(connectionSource, User.class);
            // Only the first row of queryForAll is read. A missing table, no rows or an empty
            // session id leaves the preference unwritten, and a failed read never stops the drop.
            if (userDao != null && userDao.isTableExists()) {
                List<User> list = userDao.queryForAll();
                if (list != null && list.size() > 0) {
                    User user = list.get(0);
                    if (user != null && !TextUtils.isEmpty(user.getSessionId())) {
                        SPUtils.put(mContext, "App", "temp_session_id", user.getSessionId());
                    }
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 降database生成（一个Dao+一个Bean=一张表） */
    @SuppressWarnings("unchecked")
    public <D extends Dao<T, ?>, T> D createDao(Class<T> clazz) {
        D dao = null;
        try {
            // The cast to D is unchecked, so the caller's target type decides the Dao type. On
            // SQLException the method returns null, and callers must check for that.
            dao = (D) DaoManager.createDao(getConnectionSource(), clazz);
            if (!dao.isTableExists()) {
                TableUtils.createTable(getConnectionSource(), clazz);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
        return dao;
    }

    public <T> int dropBaoTable(Class<T> clazz) {
        int result = 0;
        try {
            // clearTable's row count is replaced by dropTable's result, so the value returned
            // comes from the drop, or stays 0 if either call throws.
            result = TableUtils.clearTable(getConnectionSource(), clazz); // 清除这张表中的所有数据
            result = TableUtils.dropTable(getConnectionSource(), clazz, true);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

}
