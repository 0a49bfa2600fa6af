/*
 * Keeps chat message rows in the chat_msg_table SQLite table through Room and turns them back into
 * ChatMsg objects. Writes (insert, batch update, remark update, delete all) are suspend calls that
 * each run inside their own database transaction, while three of the reads return Flows that
 * re-run their query whenever the table changes. A single ChatMsg always maps to the same 23 text
 * columns in one fixed order: the insert and update statements bind them by position, and every
 * read looks the columns up by name and passes them to the ChatMsg constructor in that same order.
 * All work goes through the one RoomDatabase given to the constructor.
 */
package com.belvatia.module_base.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvatia.module_base.db.entity.ChatMsg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for chat messages. The statement and adapter fields are built once in the constructor
 * and shared by every call. Suspend writes hand a Callable to CoroutinesRoom.execute. Flow reads
 * hand a Callable to CoroutinesRoom.createFlow, which holds on to its bound query. findChatMsg is
 * the only method that runs its query on the caller's thread and returns at once.
 */
@SuppressWarnings("unchecked")
public final class ChatMsgDao_Impl implements ChatMsgDao {
  /**
   * Database that every adapter, shared statement and query in this class is tied to, and on which
   * every transaction begins and ends.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole ChatMsg with INSERT OR REPLACE. If the new row collides with a stored row on a
   * unique or primary key, SQLite deletes the old row and writes this one. Inserting a msgId that
   * is already stored therefore overwrites all 23 columns instead of failing.
   */
  private final EntityInsertionAdapter<ChatMsg> __insertionAdapterOfChatMsg;

  /**
   * Rewrites every column of an existing row, matched on msg_id. The adapter is used by update()
   * for arrays of messages.
   */
  private final EntityDeletionOrUpdateAdapter<ChatMsg> __updateAdapterOfChatMsg;

  /**
   * Reusable compiled statement for updateRemark. Each caller acquires it and must release it
   * afterwards so that later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemark;

  /**
   * Reusable compiled statement for deleteAll. It takes no parameters, so it is acquired and
   * executed with nothing bound.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapter and statement objects; no SQL runs here. Each createQuery string is
   * asked for when its statement is first needed.
   */
  public ChatMsgDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMsg = new EntityInsertionAdapter<ChatMsg>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the positional meaning of the 23 placeholders: the Nth column
        // takes the value bound at index N in bind below. Adding or reordering a column here means
        // changing every bind index after it.
        return "INSERT OR REPLACE INTO `chat_msg_table` (`msg_id`,`user_id`,`send_id`,`receiving_id`,`send_nick_name`,`receiving_nick_name`,`send_avatar`,`receiving_avatar`,`send_sex`,`receiving_sex`,`text_msg`,`voice_msg`,`duration`,`img_msg`,`location_msg`,`longitude`,`latitude`,`msg_type`,`is_direction`,`msg_state`,`extras`,`time`,`remark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one ChatMsg to the 23 placeholders. Each property is bound as text, or as SQL NULL
      // when the getter returns null, so a missing field is stored as NULL rather than as an empty
      // string.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMsg value) {
        // Index 1 is msg_id, the key that update and findChatMsg match on. A null id is stored as
        // NULL here, and a row stored that way can never be found again by an equality match.
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getSendId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSendId());
        }
        if (value.getReceivingId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReceivingId());
        }
        if (value.getSendNickName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSendNickName());
        }
        if (value.getReceivingNickName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReceivingNickName());
        }
        if (value.getSendAvatar() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSendAvatar());
        }
        if (value.getReceivingAvatar() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReceivingAvatar());
        }
        if (value.getSendSex() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSendSex());
        }
        if (value.getReceivingSex() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReceivingSex());
        }
        // From index 11 on come the content columns (text, voice, duration, image, location); they
        // keep the column list's order exactly.
        if (value.getTextMsg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTextMsg());
        }
        if (value.getVoiceMsg() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVoiceMsg());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDuration());
        }
        if (value.getImgMsg() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImgMsg());
        }
        if (value.getLocationMsg() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocationMsg());
        }
        // Longitude and latitude are bound as strings like every other field, so any numeric
        // meaning is left to whoever reads ChatMsg.
        if (value.getLongitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLatitude());
        }
        if (value.getMsgType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMsgType());
        }
        // isDirection returns a string, and it goes to the is_direction column at index 19 in the
        // same null-or-text way as the rest.
        if (value.isDirection() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.isDirection());
        }
        if (value.getMsgState() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMsgState());
        }
        if (value.getExtras() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExtras());
        }
        if (value.getTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTime());
        }
        // Index 23 is the last placeholder. A ChatMsg with more bound fields than this would make
        // the statement fail on a missing parameter.
        if (value.getRemark() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRemark());
        }
      }
    };
    // UPDATE OR ABORT: a constraint violation stops the current statement and throws. Inside
    // update()'s transaction that exception skips setTransactionSuccessful, so the rows already
    // changed in the same batch are rolled back too.
    this.__updateAdapterOfChatMsg = new EntityDeletionOrUpdateAdapter<ChatMsg>(__db) {
      @Override
      public String createQuery() {
        // 24 placeholders: 23 in the SET list in the same order as the insert, plus one for the
        // WHERE key. For a message with msgId "m1", both index 1 and index 24 get "m1", so the key
        // is written back unchanged and only the other columns change.
        return "UPDATE OR ABORT `chat_msg_table` SET `msg_id` = ?,`user_id` = ?,`send_id` = ?,`receiving_id` = ?,`send_nick_name` = ?,`receiving_nick_name` = ?,`send_avatar` = ?,`receiving_avatar` = ?,`send_sex` = ?,`receiving_sex` = ?,`text_msg` = ?,`voice_msg` = ?,`duration` = ?,`img_msg` = ?,`location_msg` = ?,`longitude` = ?,`latitude` = ?,`msg_type` = ?,`is_direction` = ?,`msg_state` = ?,`extras` = ?,`time` = ?,`remark` = ? WHERE `msg_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMsg value) {
        // Indexes 1 to 23 repeat the insert binding exactly, so the SET list and the insert column
        // list must be kept in step.
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getSendId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSendId());
        }
        if (value.getReceivingId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReceivingId());
        }
        if (value.getSendNickName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSendNickName());
        }
        if (value.getReceivingNickName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReceivingNickName());
        }
        if (value.getSendAvatar() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSendAvatar());
        }
        if (value.getReceivingAvatar() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReceivingAvatar());
        }
        if (value.getSendSex() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSendSex());
        }
        if (value.getReceivingSex() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReceivingSex());
        }
        if (value.getTextMsg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTextMsg());
        }
        if (value.getVoiceMsg() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVoiceMsg());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDuration());
        }
        if (value.getImgMsg() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImgMsg());
        }
        if (value.getLocationMsg() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocationMsg());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLatitude());
        }
        if (value.getMsgType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMsgType());
        }
        // is_direction goes to index 19 here too. The update and insert orders matching is what
        // lets one ChatMsg round-trip the same way through both statements.
        if (value.isDirection() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.isDirection());
        }
        if (value.getMsgState() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMsgState());
        }
        if (value.getExtras() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExtras());
        }
        if (value.getTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTime());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRemark());
        }
        // Index 24 fills the WHERE msg_id = ? clause. When getMsgId() is null, the clause becomes
        // msg_id = NULL, which is never true in SQL, so that element updates no row and raises no
        // error.
        if (value.getMsgId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMsgId());
        }
      }
    };
    // The remark is placeholder 1 and receiving_id is placeholder 2. updateRemark binds in exactly
    // this order, and swapping the two would write the id into remark.
    this.__preparedStmtOfUpdateRemark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE chat_msg_table SET remark = ? WHERE receiving_id = ?";
        return _query;
      }
    };
    // Removes every row in the table and leaves the schema in place. Any Flow from this class then
    // re-emits, most likely with an empty list.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM chat_msg_table";
        return _query;
      }
    };
  }

  /**
   * Kotlin suspend form: the Continuation receives the result and the Object return stands for the
   * suspended call. CoroutinesRoom.execute with inTransaction true runs the Callable off the
   * caller's coroutine. Returns Unit, so the caller never sees the row id or whether a row was
   * replaced.
   */
  @Override
  public Object insert(final ChatMsg chatMsg, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is opened before the insert. setTransactionSuccessful is reached only if
        // the insert did not throw, and endTransaction in finally then commits or rolls back
        // depending on whether that flag was set.
        __db.beginTransaction();
        try {
          // Binds the message through the insertion adapter and runs INSERT OR REPLACE. The id the
          // adapter returns is discarded.
          __insertionAdapterOfChatMsg.insert(chatMsg);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Updates every message in the array inside one transaction, so either all of them are written
   * or, if one throws, none are. An empty array runs no statement and commits an empty
   * transaction.
   */
  @Override
  public Object update(final ChatMsg[] chatMsg, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and executes the UPDATE once per element. An element whose msgId
          // matches no row changes nothing, and the per-row count is not reported.
          __updateAdapterOfChatMsg.handleMultiple(chatMsg);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Sets remark on every row whose receiving_id equals cardId, so one call may touch many messages
   * or none. Example: remark "friend" and cardId "42" runs SET remark = 'friend' WHERE
   * receiving_id = '42'.
   */
  @Override
  public Object updateRemark(final String cardId, final String remark,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared compiled statement. It must be released in the finally below; otherwise
        // later updateRemark calls could not reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemark.acquire();
        // Index 1 is the SET remark placeholder, as fixed by the statement's query string.
        int _argIndex = 1;
        // A null remark writes SQL NULL, which clears the remark on the matched rows instead of
        // leaving it unchanged.
        if (remark == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, remark);
        }
        // Index 2 is the WHERE receiving_id placeholder.
        _argIndex = 2;
        // A null cardId makes the clause receiving_id = NULL, which matches nothing, so the call
        // changes no rows and still succeeds.
        if (cardId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cardId);
        }
        // Binding is done before the transaction starts; only the execution itself runs inside it.
        __db.beginTransaction();
        try {
          // The number of affected rows is discarded, so callers cannot tell whether any row
          // matched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction and in finally, so the statement goes back for reuse
          // even when execution throws.
          __preparedStmtOfUpdateRemark.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes all chat messages in one transaction through the shared DELETE statement, with no
   * filter and no arguments.
   */
  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is dropped. An empty table still runs the statement and
          // commits.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns a Flow over the whole table. createFlow watches chat_msg_table and re-runs call()
   * after each change to it, including changes to rows that do not affect what is shown. With no
   * ORDER BY, the order of the list is whatever SQLite returns.
   */
  @Override
  public Flow<List<ChatMsg>> getAllChatMsg() {
    final String _sql = "SELECT * FROM chat_msg_table";
    // The statement has no arguments. It is acquired once and reused by every re-run of the Flow's
    // query, so it cannot be released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"chat_msg_table"}, new Callable<List<ChatMsg>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ChatMsg> call() throws Exception {
        // Runs the query each time the Flow needs a fresh value, outside any transaction
        // (inTransaction false), with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run, before the row loop.
          // getColumnIndexOrThrow throws if a column is missing, so a table lacking any of these
          // 23 columns fails here rather than quietly yielding nulls.
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "send_id");
          final int _cursorIndexOfReceivingId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiving_id");
          final int _cursorIndexOfSendNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "send_nick_name");
          final int _cursorIndexOfReceivingNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiving_nick_name");
          final int _cursorIndexOfSendAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "send_avatar");
          final int _cursorIndexOfReceivingAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "receiving_avatar");
          final int _cursorIndexOfSendSex = CursorUtil.getColumnIndexOrThrow(_cursor, "send_sex");
          final int _cursorIndexOfReceivingSex = CursorUtil.getColumnIndexOrThrow(_cursor, "receiving_sex");
          final int _cursorIndexOfTextMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "text_msg");
          final int _cursorIndexOfVoiceMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_msg");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfImgMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "img_msg");
          final int _cursorIndexOfLocationMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "location_msg");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_direction");
          final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          // Sized to the row count. An empty table yields an empty list, never null.
          final List<ChatMsg> _result = new ArrayList<ChatMsg>(_cursor.getCount());
          // A fresh cursor starts before the first row, so moveToNext both advances and reports
          // whether a row exists.
          while(_cursor.moveToNext()) {
            final ChatMsg _item;
            final String _tmpMsgId;
            // Each column is checked for SQL NULL first, so a NULL value becomes a Java null
            // instead of whatever getString would give for it.
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpSendId;
            if (_cursor.isNull(_cursorIndexOfSendId)) {
              _tmpSendId = null;
            } else {
              _tmpSendId = _cursor.getString(_cursorIndexOfSendId);
            }
            final String _tmpReceivingId;
            if (_cursor.isNull(_cursorIndexOfReceivingId)) {
              _tmpReceivingId = null;
            } else {
              _tmpReceivingId = _cursor.getString(_cursorIndexOfReceivingId);
            }
            final String _tmpSendNickName;
            if (_cursor.isNull(_cursorIndexOfSendNickName)) {
              _tmpSendNickName = null;
            } else {
              _tmpSendNickName = _cursor.getString(_cursorIndexOfSendNickName);
            }
            final String _tmpReceivingNickName;
            if (_cursor.isNull(_cursorIndexOfReceivingNickName)) {
              _tmpReceivingNickName = null;
            } else {
              _tmpReceivingNickName = _cursor.getString(_cursorIndexOfReceivingNickName);
            }
            final String _tmpSendAvatar;
            if (_cursor.isNull(_cursorIndexOfSendAvatar)) {
              _tmpSendAvatar = null;
            } else {
              _tmpSendAvatar = _cursor.getString(_cursorIndexOfSendAvatar);
            }
            final String _tmpReceivingAvatar;
            if (_cursor.isNull(_cursorIndexOfReceivingAvatar)) {
              _tmpReceivingAvatar = null;
            } else {
              _tmpReceivingAvatar = _cursor.getString(_cursorIndexOfReceivingAvatar);
            }
            final String _tmpSendSex;
            if (_cursor.isNull(_cursorIndexOfSendSex)) {
              _tmpSendSex = null;
            } else {
              _tmpSendSex = _cursor.getString(_cursorIndexOfSendSex);
            }
            final String _tmpReceivingSex;
            if (_cursor.isNull(_cursorIndexOfReceivingSex)) {
              _tmpReceivingSex = null;
            } else {
              _tmpReceivingSex = _cursor.getString(_cursorIndexOfReceivingSex);
            }
            final String _tmpTextMsg;
            if (_cursor.isNull(_cursorIndexOfTextMsg)) {
              _tmpTextMsg = null;
            } else {
              _tmpTextMsg = _cursor.getString(_cursorIndexOfTextMsg);
            }
            final String _tmpVoiceMsg;
            if (_cursor.isNull(_cursorIndexOfVoiceMsg)) {
              _tmpVoiceMsg = null;
            } else {
              _tmpVoiceMsg = _cursor.getString(_cursorIndexOfVoiceMsg);
            }
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            final String _tmpImgMsg;
            if (_cursor.isNull(_cursorIndexOfImgMsg)) {
              _tmpImgMsg = null;
            } else {
              _tmpImgMsg = _cursor.getString(_cursorIndexOfImgMsg);
            }
            final String _tmpLocationMsg;
            if (_cursor.isNull(_cursorIndexOfLocationMsg)) {
              _tmpLocationMsg = null;
            } else {
              _tmpLocationMsg = _cursor.getString(_cursorIndexOfLocationMsg);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpMsgType;
            if (_cursor.isNull(_cursorIndexOfMsgType)) {
              _tmpMsgType = null;
            } else {
              _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
            }
            // The is_direction column is read through the index named for direction and passed as
            // the 19th constructor argument.
            final String _tmpIs_direction;
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _tmpIs_direction = null;
            } else {
              _tmpIs_direction = _cursor.getString(_cursorIndexOfDirection);
            }
            final String _tmpMsgState;
            if (_cursor.isNull(_cursorIndexOfMsgState)) {
              _tmpMsgState = null;
            } else {
              _tmpMsgState = _cursor.getString(_cursorIndexOfMsgState);
            }
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            // The arguments follow the same column order as the insert statement. Reordering them
            // would silently put values into the wrong ChatMsg fields, since they are all strings.
            _item = new ChatMsg(_tmpMsgId,_tmpUserId,_tmpSendId,_tmpReceivingId,_tmpSendNickName,_tmpReceivingNickName,_tmpSendAvatar,_tmpReceivingAvatar,_tmpSendSex,_tmpReceivingSex,_tmpTextMsg,_tmpVoiceMsg,_tmpDuration,_tmpImgMsg,_tmpLocationMsg,_tmpLongitude,_tmpLatitude,_tmpMsgType,_tmpIs_direction,_tmpMsgState,_tmpExtras,_tmpTime,_tmpRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays alive for the Flow's later runs.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking lookup of one message by msg_id that runs on the calling thread, unlike the suspend
   * and Flow members. Returns null when no row matches. If several rows share the id, only the
   * first one returned is used.
   */
  @Override
  public ChatMsg findChatMsg(final String msgId) {
    final String _sql = "SELECT * FROM chat_msg_table WHERE msg_id = ?";
    // A one-argument query, released in this method's finally because it is used only once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null msgId binds NULL, so msg_id = NULL matches nothing and the method returns null.
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    // Throws if the calling thread is inside a suspending Room transaction, where a blocking query
    // like this one must not run.
    __db.assertNotSuspendingTransaction();
    // Runs the query now, with no copy of the cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same by-name column lookup as the list readers, so this method fails the same way on a
      // missing column.
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "send_id");
      final int _cursorIndexOfReceivingId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiving_id");
      final int _cursorIndexOfSendNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "send_nick_name");
      final int _cursorIndexOfReceivingNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiving_nick_name");
      final int _cursorIndexOfSendAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "send_avatar");
      final int _cursorIndexOfReceivingAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "receiving_avatar");
      final int _cursorIndexOfSendSex = CursorUtil.getColumnIndexOrThrow(_cursor, "send_sex");
      final int _cursorIndexOfReceivingSex = CursorUtil.getColumnIndexOrThrow(_cursor, "receiving_sex");
      final int _cursorIndexOfTextMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "text_msg");
      final int _cursorIndexOfVoiceMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_msg");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfImgMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "img_msg");
      final int _cursorIndexOfLocationMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "location_msg");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_direction");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final ChatMsg _result;
      // moveToFirst is false for an empty result, which leads to the null return below. Rows after
      // the first are never read.
      if(_cursor.moveToFirst()) {
        final String _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpSendId;
        if (_cursor.isNull(_cursorIndexOfSendId)) {
          _tmpSendId = null;
        } else {
          _tmpSendId = _cursor.getString(_cursorIndexOfSendId);
        }
        final String _tmpReceivingId;
        if (_cursor.isNull(_cursorIndexOfReceivingId)) {
          _tmpReceivingId = null;
        } else {
          _tmpReceivingId = _cursor.getString(_cursorIndexOfReceivingId);
        }
        final String _tmpSendNickName;
        if (_cursor.isNull(_cursorIndexOfSendNickName)) {
          _tmpSendNickName = null;
        } else {
          _tmpSendNickName = _cursor.getString(_cursorIndexOfSendNickName);
        }
        final String _tmpReceivingNickName;
        if (_cursor.isNull(_cursorIndexOfReceivingNickName)) {
          _tmpReceivingNickName = null;
        } else {
          _tmpReceivingNickName = _cursor.getString(_cursorIndexOfReceivingNickName);
        }
        final String _tmpSendAvatar;
        if (_cursor.isNull(_cursorIndexOfSendAvatar)) {
          _tmpSendAvatar = null;
        } else {
          _tmpSendAvatar = _cursor.getString(_cursorIndexOfSendAvatar);
        }
        final String _tmpReceivingAvatar;
        if (_cursor.isNull(_cursorIndexOfReceivingAvatar)) {
          _tmpReceivingAvatar = null;
        } else {
          _tmpReceivingAvatar = _cursor.getString(_cursorIndexOfReceivingAvatar);
        }
        final String _tmpSendSex;
        if (_cursor.isNull(_cursorIndexOfSendSex)) {
          _tmpSendSex = null;
        } else {
          _tmpSendSex = _cursor.getString(_cursorIndexOfSendSex);
        }
        final String _tmpReceivingSex;
        if (_cursor.isNull(_cursorIndexOfReceivingSex)) {
          _tmpReceivingSex = null;
        } else {
          _tmpReceivingSex = _cursor.getString(_cursorIndexOfReceivingSex);
        }
        final String _tmpTextMsg;
        if (_cursor.isNull(_cursorIndexOfTextMsg)) {
          _tmpTextMsg = null;
        } else {
          _tmpTextMsg = _cursor.getString(_cursorIndexOfTextMsg);
        }
        final String _tmpVoiceMsg;
        if (_cursor.isNull(_cursorIndexOfVoiceMsg)) {
          _tmpVoiceMsg = null;
        } else {
          _tmpVoiceMsg = _cursor.getString(_cursorIndexOfVoiceMsg);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final String _tmpImgMsg;
        if (_cursor.isNull(_cursorIndexOfImgMsg)) {
          _tmpImgMsg = null;
        } else {
          _tmpImgMsg = _cursor.getString(_cursorIndexOfImgMsg);
        }
        final String _tmpLocationMsg;
        if (_cursor.isNull(_cursorIndexOfLocationMsg)) {
          _tmpLocationMsg = null;
        } else {
          _tmpLocationMsg = _cursor.getString(_cursorIndexOfLocationMsg);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpMsgType;
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _tmpMsgType = null;
        } else {
          _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        }
        final String _tmpIs_direction;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpIs_direction = null;
        } else {
          _tmpIs_direction = _cursor.getString(_cursorIndexOfDirection);
        }
        final String _tmpMsgState;
        if (_cursor.isNull(_cursorIndexOfMsgState)) {
          _tmpMsgState = null;
        } else {
          _tmpMsgState = _cursor.getString(_cursorIndexOfMsgState);
        }
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        // The constructor argument order here must stay the same as in the list readers and the
        // insert statement.
        _result = new ChatMsg(_tmpMsgId,_tmpUserId,_tmpSendId,_tmpReceivingId,_tmpSendNickName,_tmpReceivingNickName,_tmpSendAvatar,_tmpReceivingAvatar,_tmpSendSex,_tmpReceivingSex,_tmpTextMsg,_tmpVoiceMsg,_tmpDuration,_tmpImgMsg,_tmpLocationMsg,_tmpLongitude,_tmpLatitude,_tmpMsgType,_tmpIs_direction,_tmpMsgState,_tmpExtras,_tmpTime,_tmpRemark);
      } else {
        // No row matched the id, so there is no message to return.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned on every exit, including exceptions from
      // getColumnIndexOrThrow.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Flow of all rows whose receiving_id equals cardId. The argument is bound once, so every re-run
   * of the query filters on the same id. It re-emits after any change to chat_msg_table, not only
   * changes to matching rows.
   */
  @Override
  public Flow<List<ChatMsg>> findUserChatMsg(final String cardId) {
    final String _sql = "SELECT * FROM chat_msg_table WHERE receiving_id = ?";
    // The statement carries its bound argument for the whole life of the Flow, which is why it is
    // released in finalize rather than after a query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cardId makes receiving_id = NULL, so every emission is an empty list.
    if (cardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardId);
    }
    // The observed table name must match the table in the SQL; otherwise changes would not trigger
    // a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"chat_msg_table"}, new Callable<List<ChatMsg>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ChatMsg> call() throws Exception {
        // Reads with the statement and argument bound when the Flow was built. Nothing is rebound
        // per run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "send_id");
          final int _cursorIndexOfReceivingId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiving_id");
          final int _cursorIndexOfSendNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "send_nick_name");
          final int _cursorIndexOfReceivingNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiving_nick_name");
          final int _cursorIndexOfSendAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "send_avatar");
          final int _cursorIndexOfReceivingAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "receiving_avatar");
          final int _cursorIndexOfSendSex = CursorUtil.getColumnIndexOrThrow(_cursor, "send_sex");
          final int _cursorIndexOfReceivingSex = CursorUtil.getColumnIndexOrThrow(_cursor, "receiving_sex");
          final int _cursorIndexOfTextMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "text_msg");
          final int _cursorIndexOfVoiceMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_msg");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfImgMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "img_msg");
          final int _cursorIndexOfLocationMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "location_msg");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_direction");
          final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          // Presized to the match count; no matching rows gives an empty list.
          final List<ChatMsg> _result = new ArrayList<ChatMsg>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMsg _item;
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpSendId;
            if (_cursor.isNull(_cursorIndexOfSendId)) {
              _tmpSendId = null;
            } else {
              _tmpSendId = _cursor.getString(_cursorIndexOfSendId);
            }
            final String _tmpReceivingId;
            if (_cursor.isNull(_cursorIndexOfReceivingId)) {
              _tmpReceivingId = null;
            } else {
              _tmpReceivingId = _cursor.getString(_cursorIndexOfReceivingId);
            }
            final String _tmpSendNickName;
            if (_cursor.isNull(_cursorIndexOfSendNickName)) {
              _tmpSendNickName = null;
            } else {
              _tmpSendNickName = _cursor.getString(_cursorIndexOfSendNickName);
            }
            final String _tmpReceivingNickName;
            if (_cursor.isNull(_cursorIndexOfReceivingNickName)) {
              _tmpReceivingNickName = null;
            } else {
              _tmpReceivingNickName = _cursor.getString(_cursorIndexOfReceivingNickName);
            }
            final String _tmpSendAvatar;
            if (_cursor.isNull(_cursorIndexOfSendAvatar)) {
              _tmpSendAvatar = null;
            } else {
              _tmpSendAvatar = _cursor.getString(_cursorIndexOfSendAvatar);
            }
            final String _tmpReceivingAvatar;
            if (_cursor.isNull(_cursorIndexOfReceivingAvatar)) {
              _tmpReceivingAvatar = null;
            } else {
              _tmpReceivingAvatar = _cursor.getString(_cursorIndexOfReceivingAvatar);
            }
            final String _tmpSendSex;
            if (_cursor.isNull(_cursorIndexOfSendSex)) {
              _tmpSendSex = null;
            } else {
              _tmpSendSex = _cursor.getString(_cursorIndexOfSendSex);
            }
            final String _tmpReceivingSex;
            if (_cursor.isNull(_cursorIndexOfReceivingSex)) {
              _tmpReceivingSex = null;
            } else {
              _tmpReceivingSex = _cursor.getString(_cursorIndexOfReceivingSex);
            }
            final String _tmpTextMsg;
            if (_cursor.isNull(_cursorIndexOfTextMsg)) {
              _tmpTextMsg = null;
            } else {
              _tmpTextMsg = _cursor.getString(_cursorIndexOfTextMsg);
            }
            final String _tmpVoiceMsg;
            if (_cursor.isNull(_cursorIndexOfVoiceMsg)) {
              _tmpVoiceMsg = null;
            } else {
              _tmpVoiceMsg = _cursor.getString(_cursorIndexOfVoiceMsg);
            }
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            final String _tmpImgMsg;
            if (_cursor.isNull(_cursorIndexOfImgMsg)) {
              _tmpImgMsg = null;
            } else {
              _tmpImgMsg = _cursor.getString(_cursorIndexOfImgMsg);
            }
            final String _tmpLocationMsg;
            if (_cursor.isNull(_cursorIndexOfLocationMsg)) {
              _tmpLocationMsg = null;
            } else {
              _tmpLocationMsg = _cursor.getString(_cursorIndexOfLocationMsg);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpMsgType;
            if (_cursor.isNull(_cursorIndexOfMsgType)) {
              _tmpMsgType = null;
            } else {
              _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
            }
            // is_direction again feeds the 19th constructor argument, the same as in
            // getAllChatMsg.
            final String _tmpIs_direction;
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _tmpIs_direction = null;
            } else {
              _tmpIs_direction = _cursor.getString(_cursorIndexOfDirection);
            }
            final String _tmpMsgState;
            if (_cursor.isNull(_cursorIndexOfMsgState)) {
              _tmpMsgState = null;
            } else {
              _tmpMsgState = _cursor.getString(_cursorIndexOfMsgState);
            }
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            // Builds one ChatMsg per matched row, in the same column order as the other readers.
            _item = new ChatMsg(_tmpMsgId,_tmpUserId,_tmpSendId,_tmpReceivingId,_tmpSendNickName,_tmpReceivingNickName,_tmpSendAvatar,_tmpReceivingAvatar,_tmpSendSex,_tmpReceivingSex,_tmpTextMsg,_tmpVoiceMsg,_tmpDuration,_tmpImgMsg,_tmpLocationMsg,_tmpLongitude,_tmpLatitude,_tmpMsgType,_tmpIs_direction,_tmpMsgState,_tmpExtras,_tmpTime,_tmpRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor on each run but keeps the statement and its binding for later runs.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Flow of all rows whose user_id equals cardId. It differs from findUserChatMsg only in the
   * filtered column: user_id here, receiving_id there. It re-emits after any change to the table.
   */
  @Override
  public Flow<List<ChatMsg>> findUserMsg(final String cardId) {
    final String _sql = "SELECT * FROM chat_msg_table WHERE user_id = ?";
    // One-argument statement kept for the Flow's lifetime and released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cardId binds NULL, and user_id = NULL matches no row, so the Flow emits only empty
    // lists.
    if (cardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardId);
    }
    // It observes the same table as the other Flows, so a single insert can make all three
    // re-emit.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"chat_msg_table"}, new Callable<List<ChatMsg>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ChatMsg> call() throws Exception {
        // Re-executed on each table change with the cardId bound at creation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "send_id");
          final int _cursorIndexOfReceivingId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiving_id");
          final int _cursorIndexOfSendNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "send_nick_name");
          final int _cursorIndexOfReceivingNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiving_nick_name");
          final int _cursorIndexOfSendAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "send_avatar");
          final int _cursorIndexOfReceivingAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "receiving_avatar");
          final int _cursorIndexOfSendSex = CursorUtil.getColumnIndexOrThrow(_cursor, "send_sex");
          final int _cursorIndexOfReceivingSex = CursorUtil.getColumnIndexOrThrow(_cursor, "receiving_sex");
          final int _cursorIndexOfTextMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "text_msg");
          final int _cursorIndexOfVoiceMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_msg");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfImgMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "img_msg");
          final int _cursorIndexOfLocationMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "location_msg");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_direction");
          final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          // Empty when no row has this user_id.
          final List<ChatMsg> _result = new ArrayList<ChatMsg>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMsg _item;
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpSendId;
            if (_cursor.isNull(_cursorIndexOfSendId)) {
              _tmpSendId = null;
            } else {
              _tmpSendId = _cursor.getString(_cursorIndexOfSendId);
            }
            final String _tmpReceivingId;
            if (_cursor.isNull(_cursorIndexOfReceivingId)) {
              _tmpReceivingId = null;
            } else {
              _tmpReceivingId = _cursor.getString(_cursorIndexOfReceivingId);
            }
            final String _tmpSendNickName;
            if (_cursor.isNull(_cursorIndexOfSendNickName)) {
              _tmpSendNickName = null;
            } else {
              _tmpSendNickName = _cursor.getString(_cursorIndexOfSendNickName);
            }
            final String _tmpReceivingNickName;
            if (_cursor.isNull(_cursorIndexOfReceivingNickName)) {
              _tmpReceivingNickName = null;
            } else {
              _tmpReceivingNickName = _cursor.getString(_cursorIndexOfReceivingNickName);
            }
            final String _tmpSendAvatar;
            if (_cursor.isNull(_cursorIndexOfSendAvatar)) {
              _tmpSendAvatar = null;
            } else {
              _tmpSendAvatar = _cursor.getString(_cursorIndexOfSendAvatar);
            }
            final String _tmpReceivingAvatar;
            if (_cursor.isNull(_cursorIndexOfReceivingAvatar)) {
              _tmpReceivingAvatar = null;
            } else {
              _tmpReceivingAvatar = _cursor.getString(_cursorIndexOfReceivingAvatar);
            }
            final String _tmpSendSex;
            if (_cursor.isNull(_cursorIndexOfSendSex)) {
              _tmpSendSex = null;
            } else {
              _tmpSendSex = _cursor.getString(_cursorIndexOfSendSex);
            }
            final String _tmpReceivingSex;
            if (_cursor.isNull(_cursorIndexOfReceivingSex)) {
              _tmpReceivingSex = null;
            } else {
              _tmpReceivingSex = _cursor.getString(_cursorIndexOfReceivingSex);
            }
            final String _tmpTextMsg;
            if (_cursor.isNull(_cursorIndexOfTextMsg)) {
              _tmpTextMsg = null;
            } else {
              _tmpTextMsg = _cursor.getString(_cursorIndexOfTextMsg);
            }
            final String _tmpVoiceMsg;
            if (_cursor.isNull(_cursorIndexOfVoiceMsg)) {
              _tmpVoiceMsg = null;
            } else {
              _tmpVoiceMsg = _cursor.getString(_cursorIndexOfVoiceMsg);
            }
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            final String _tmpImgMsg;
            if (_cursor.isNull(_cursorIndexOfImgMsg)) {
              _tmpImgMsg = null;
            } else {
              _tmpImgMsg = _cursor.getString(_cursorIndexOfImgMsg);
            }
            final String _tmpLocationMsg;
            if (_cursor.isNull(_cursorIndexOfLocationMsg)) {
              _tmpLocationMsg = null;
            } else {
              _tmpLocationMsg = _cursor.getString(_cursorIndexOfLocationMsg);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpMsgType;
            if (_cursor.isNull(_cursorIndexOfMsgType)) {
              _tmpMsgType = null;
            } else {
              _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
            }
            final String _tmpIs_direction;
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _tmpIs_direction = null;
            } else {
              _tmpIs_direction = _cursor.getString(_cursorIndexOfDirection);
            }
            final String _tmpMsgState;
            if (_cursor.isNull(_cursorIndexOfMsgState)) {
              _tmpMsgState = null;
            } else {
              _tmpMsgState = _cursor.getString(_cursorIndexOfMsgState);
            }
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            // Same column order into the ChatMsg constructor as every other reader in this class.
            _item = new ChatMsg(_tmpMsgId,_tmpUserId,_tmpSendId,_tmpReceivingId,_tmpSendNickName,_tmpReceivingNickName,_tmpSendAvatar,_tmpReceivingAvatar,_tmpSendSex,_tmpReceivingSex,_tmpTextMsg,_tmpVoiceMsg,_tmpDuration,_tmpImgMsg,_tmpLocationMsg,_tmpLongitude,_tmpLatitude,_tmpMsgType,_tmpIs_direction,_tmpMsgState,_tmpExtras,_tmpTime,_tmpRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement outlives each run; only the cursor is closed.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns an empty list because every column is bound and read as a plain string, so no type
   * converter is needed to map ChatMsg to or from the table.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
