/*
 * Builds and evolves the app's local SQLite schema in a file named llAgoteacher.db. The framework
 * calls onCreate on the first open of a new file, which creates the base tables and then runs
 * changeDB; on a version increase it calls onUpgrade, which runs only changeDB. changeDB applies
 * six ordered batches of new tables and added columns, and each batch is guarded by judgeTable
 * checking for a marker table that the batch itself creates, so a batch runs once per database and
 * is skipped afterwards. openDataBase is a separate static route that opens a database file by
 * absolute path without going through a helper instance.
 */
package com.dorvoria.longlongago.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Silences the lint warning about the hard-coded /data/data path used in openDataBase.
 */
@SuppressLint("SdCardPath")
public class DBOpenHelper extends SQLiteOpenHelper {
	/**
	 * Passed to SQLiteOpenHelper as the schema version; raising it makes the framework call
	 * onUpgrade on the next open, but onUpgrade ignores the numbers and relies on the marker
	 * tables in changeDB instead.
	 */
	private static final int VERSION = 3;
	private SQLiteDatabase db;

	public DBOpenHelper(Context context) {
		// The constructor only records the name and version; SQLiteOpenHelper opens or creates the
		// file, and calls onCreate or onUpgrade, on the first getWritableDatabase or
		// getReadableDatabase call.
		super(context, "llAgoteacher.db", null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Logs the new file's location at error level under the tag "mes" each time a fresh
		// database is built.
		Log.e("mes", "databasePath:" + db.getPath());
		// SQLite applies type affinity, so VARCHAR2(64) and varchar(64) columns get TEXT affinity
		// and the 64 is not enforced as a length limit; no table here declares a key or
		// uniqueness, so duplicate rows are accepted.
		db.execSQL("create table BackGround(backgroundID	varchar(64),backGroundData	varchar(64),backGroundPath	varchar(64))");
		db.execSQL("create table Figure(imageId	VARCHAR2(64),imageName	VARCHAR2(64),imagePath	VARCHAR2(64))");
		db.execSQL("create table Cover(coverId	VARCHAR2(64),coverPath	VARCHAR2(64))");
		db.execSQL("create table SaveBackGround(backgroundID	varchar(64),backGroundPath	varchar(64),oneBookId	varchar(64),onePageId	varchar(64),backgroundIsphoto	VARCHAR2(64))");
		db.execSQL("create table SaveFigure(figureId	VARCHAR2(64),figureName	VARCHAR2(64),figurePath	VARCHAR2(64),centerX	VARCHAR2(64),centerY	VARCHAR2(64),transform	VARCHAR2(64),scaleX	VARCHAR2(64),scaleY	VARCHAR2(64),oneBookId	VARCHAR2(64),onePageId	VARCHAR2(64), figureIsphoto VARCHAR2(64), matrix VARCHAR2(64))");
		db.execSQL("create table SaveCover(coverId	VARCHAR2(64),coverPath	VARCHAR2(64),oneBookId	VARCHAR2(64))");
		// pageIndex is declared integer, so it gets INTEGER affinity and sorts numerically, unlike
		// the text columns around it.
		db.execSQL("create table SaveText(textId	VARCHAR2(64),caption	VARCHAR2(64),captionFontStyle VARCHAR2(64), captionFontSizeIndex	VARCHAR2(64),captionFontColorTag	VARCHAR2(64),captionBackgroundColorTag	VARCHAR2(64),recordPath	VARCHAR2(64),recordLength	VARCHAR2(64),recordTime	VARCHAR2(64),oneBookId	VARCHAR2(64),onePageId	VARCHAR2(64), pageIndex integer, serverPathUrl VARCHAR2(64))");
		db.execSQL("create table SaveOnePageStory(onePageId	VARCHAR2(64),oneBookId	VARCHAR2(64),pageIndex	integer,screenshots1	VARCHAR2(64),screenshots2	VARCHAR2(64),backGroundPath	VARCHAR2(64),brushPath	VARCHAR2(64),textId	VARCHAR2(64),backgroundlocation	VARCHAR2(64),backgroundIsphoto	VARCHAR2(64), saveTime VARCHAR2(64), serverPathUrl VARCHAR2(64))");
		// 添加一个userId字段
		db.execSQL("create table SaveOneBookStory(oneBookId	VARCHAR2(64),storyTitle	VARCHAR2(64),storyAuthor	VARCHAR2(64),coverId	VARCHAR2(64), bookTime varchar2(64), isPublish varchar2(64), isCover varchar2(64), serverPathUrl varchar2(64), userId varchar2(64))");
		db.execSQL("create table SaveBrush(paintId	VARCHAR2(64),paintPath	VARCHAR2(64),oneBookId	VARCHAR2(64),onePageId	VARCHAR2(64))");
		db.execSQL("create table User(userId	VARCHAR2(64),userName	VARCHAR2(64),password	VARCHAR2(64), realName VARCHAR2(64),photo	VARCHAR2(64), token	VARCHAR2(64), isLogin	VARCHAR2(64), expire VARCHAR2(64), login_channel VARCHAR2(64))");
		db.execSQL("create table Address(addressId	VARCHAR2(64),realName	VARCHAR2(64),addressA	VARCHAR2(64), photo VARCHAR2(64),isChoice	VARCHAR2(64))");
		db.execSQL("create table BookOrder(bookOrderId	VARCHAR2(64),oneBookId	VARCHAR2(64),realName	VARCHAR2(64), address VARCHAR2(64),phone	VARCHAR2(64),bookSize	VARCHAR2(64), bookNum VARCHAR2(64),bookPrice	VARCHAR2(64),booktotal_price VARCHAR2(64), page_number VARCHAR2(64), bookMessage VARCHAR2(64),bookExpress	VARCHAR2(64), isFinish VARCHAR2(64), loginId VARCHAR2(64), create_time VARCHAR2(64), pay_time VARCHAR2(64))");
		db.execSQL("create table UserGroup(groupId	VARCHAR2(64),groupName	VARCHAR2(64),photo	VARCHAR2(64), userId VARCHAR2(64))");
		db.execSQL("create table MyFriend(userId	VARCHAR2(64),groupId	VARCHAR2(64),userName	VARCHAR2(64), realName VARCHAR2(64),photo	VARCHAR2(64),token	VARCHAR2(64), sortLetters VARCHAR2(64), loginId VARCHAR2(64), user_id VARCHAR2(64))");
		// 手机通讯录
		db.execSQL("create table MailListPhone(mailListId	VARCHAR2(64),contactsId	VARCHAR2(64),phone	VARCHAR2(64), name VARCHAR2(64),email	VARCHAR2(64),photo	VARCHAR2(64), sortLetters VARCHAR2(64), isFriend VARCHAR2(64), userId VARCHAR2(64))");
		// Must run after all base tables exist, because its ALTER TABLE statements target them and
		// ALTER on a missing table throws; running it here gives a new install the same final
		// schema as an upgraded one.
		changeDB(db);

	}

	// 重写关闭方法
	@Override
	public synchronized void close() {
		// super.close() closes the database that the helper itself opened through
		// getWritableDatabase or getReadableDatabase.
		super.close();
		if (db != null) {
			db.close();
		}
	}

	/**
	 * Opens read-write without the create flag, so a missing file makes openDatabase throw instead
	 * of creating an empty database. The returned handle is separate from the helper's own, and
	 * the caller must close it. It reaches the same file as the helper only if this path matches
	 * the app's databases directory.
	 */
	public static synchronized SQLiteDatabase openDataBase() {
		return SQLiteDatabase.openDatabase(
				"/data/data/cn.selbelio.teacher/databases/llAgoteacher.db",
				null, SQLiteDatabase.OPEN_READWRITE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// Because every batch checks its own marker table, one call brings any older database up
		// to date; for example, a database that has OtherStoryBook and OtherStoryBooks but no
		// SystemUUID skips the first two batches and runs the third and every later batch whose
		// marker is missing.
		changeDB(db);
	}

	/**
	 * Batches must stay in this order, since later ones alter tables made by earlier ones
	 * (OtherStoryComments from the first, MagicResourcesImgs and MagicResourcesImgsType from the
	 * fourth). When called from onCreate or onUpgrade, the framework wraps the call in a
	 * transaction, so an exception in any statement rolls back everything and the stored version
	 * stays unchanged.
	 */
	public void changeDB(SQLiteDatabase db) {
		// 第1次，claen表和字段
		if (!judgeTable(db, "OtherStoryBook")) {
			// ADD COLUMN fails if the column already exists; the marker check above is what keeps
			// this and every other ALTER from running twice. The marker for this batch,
			// OtherStoryBook, is created just below.
			db.execSQL("ALTER TABLE SaveOneBookStory ADD COLUMN isUpload varchar2(64)");
			// 作品集合
			db.execSQL("create table OtherStoryBook(userId VARCHAR2(64), work_id	VARCHAR2(64),work_pic	VARCHAR2(64),coverLocalPath	VARCHAR2(64), creatTime VARCHAR2(64),work_title	VARCHAR2(64),isLoad	VARCHAR2(64))");
			// 作品中的页
			db.execSQL("create table OtherStoryPage(userId VARCHAR2(64), oneBookId	VARCHAR2(64),onePageId	integer,img	VARCHAR2(64),localPath	VARCHAR2(64),audio	VARCHAR2(64),localAudio	VARCHAR2(64),desc	VARCHAR2(64),background_color	VARCHAR2(64),word_color	VARCHAR2(64),word_size	VARCHAR2(64),word_type	VARCHAR2(64),isLoadImg	VARCHAR2(64),isLoadAudio	VARCHAR2(64))");
			// 故事会时间
			db.execSQL("create table OtherStoryTime(storyTime VARCHAR2(64), userId	VARCHAR2(64))");
			// 作品评论中的评论
			db.execSQL("create table OtherStoryComments(commentId VARCHAR2(64), oneBookId	VARCHAR2(64),onePageId	VARCHAR2(64),CommentPeople	VARCHAR2(64),CommentContent	VARCHAR2(64),CommentPhoto	VARCHAR2(64),CommentTime	VARCHAR2(64),LocalPhoto	VARCHAR2(64), isLoad VARCHAR2(64))");
		}

		// 第2次，credata表和字段
		if (!judgeTable(db, "OtherStoryBooks")) {
			// 老师端的作品
			db.execSQL("create table if not exists OtherStoryBooks(userId VARCHAR2(64), work_id	VARCHAR2(64),work_pic	VARCHAR2(64),coverLocalPath	VARCHAR2(64), creatTime VARCHAR2(64),work_title	VARCHAR2(64), work_view_number integer, id VARCHAR2(64),tag VARCHAR2(64),tag_name VARCHAR2(64), isLoad	VARCHAR2(64))");
			// 添加字段
			db.execSQL("ALTER TABLE BookOrder ADD COLUMN work_pic varchar2(64)");
			// This batch's marker is OtherStoryBooks, created at its start with if not exists, so
			// a rerun cannot fail on that create even though the ALTERs below would.
			db.execSQL("ALTER TABLE BookOrder ADD COLUMN localPic varchar2(64)");
			db.execSQL("ALTER TABLE BookOrder ADD COLUMN isLoad varchar2(64)");

			db.execSQL("ALTER TABLE SaveFigure ADD COLUMN isFlip varchar2(64)");

			// 故事评论中添加回复
			db.execSQL("ALTER TABLE OtherStoryComments ADD COLUMN user_id varchar2(64)");
			// OtherStoryComments is created in the first batch, so these ALTERs depend on that
			// batch having already run.
			db.execSQL("ALTER TABLE OtherStoryComments ADD COLUMN to_user_id varchar2(64)");
			db.execSQL("ALTER TABLE OtherStoryComments ADD COLUMN toCommentPeople varchar2(64)");
			// 添加好友图片下载路径
			db.execSQL("ALTER TABLE MyFriend ADD COLUMN serverPath varchar2(64)");
			// Pairs a remote image path with a load flag, the same serverPath and isLoad pattern
			// that later batches add to other tables.
			db.execSQL("ALTER TABLE MyFriend ADD COLUMN isLoad varchar2(64)");

			// 添加通讯录好友图片下载路径
			db.execSQL("ALTER TABLE MailListPhone ADD COLUMN serverPath varchar2(64)");
			db.execSQL("ALTER TABLE MailListPhone ADD COLUMN isLoad varchar2(64)");

			// 添加背景的type和coordinate字段
			db.execSQL("ALTER TABLE SaveBackGround ADD COLUMN backgroundtype varchar2(64)");
			db.execSQL("ALTER TABLE SaveBackGround ADD COLUMN backgroundLocation varchar2(64)");
		}

		// 第3次，claen表和字段
		if (!judgeTable(db, "SystemUUID")) {
			// 存储系统UUID
			db.execSQL("create table SystemUUID(UUID	VARCHAR2(64))");

			// 老师故事集合添加字段
			db.execSQL("ALTER TABLE OtherStoryBook ADD COLUMN type varchar2(64)");
			// OtherStoryBook comes from the first batch; its new columns stay empty on rows that
			// already exist.
			db.execSQL("ALTER TABLE OtherStoryBook ADD COLUMN nick_name varchar2(64)");
			db.execSQL("ALTER TABLE OtherStoryBook ADD COLUMN id varchar2(64)");
			db.execSQL("ALTER TABLE OtherStoryBook ADD COLUMN user_name varchar2(64)");
			db.execSQL("ALTER TABLE OtherStoryBook ADD COLUMN work_view_number varchar2(64)");
			db.execSQL("ALTER TABLE OtherStoryBook ADD COLUMN groupId varchar2(64)");

			// 故事会时间添加字段
			db.execSQL("ALTER TABLE OtherStoryTime ADD COLUMN type varchar2(64)");
			db.execSQL("ALTER TABLE OtherStoryTime ADD COLUMN groupId varchar2(64)");

			// 老师故事的page集合添加字段
			db.execSQL("ALTER TABLE OtherStoryPage ADD COLUMN type varchar2(64)");
			db.execSQL("ALTER TABLE OtherStoryPage ADD COLUMN groupId varchar2(64)");

			// 好友表添加ranking和fraction字段
			db.execSQL("ALTER TABLE MyFriend ADD COLUMN ranking integer");
			// ranking and fraction get INTEGER affinity, so numeric comparison and ordering work
			// on them, unlike most columns here.
			db.execSQL("ALTER TABLE MyFriend ADD COLUMN fraction integer");

			// loginId优化
			db.execSQL("ALTER TABLE MailListPhone ADD COLUMN loginId varchar2(64)");

			// 老师故事集合添加字段
			db.execSQL("ALTER TABLE OtherStoryBooks ADD COLUMN type varchar2(64)");

			// 好友分组添加in_group字段
			db.execSQL("ALTER TABLE UserGroup ADD COLUMN in_group varchar2(64)");

			// 好友评论添加用户身份字段
			db.execSQL("ALTER TABLE OtherStoryComments ADD COLUMN user_role varchar2(64)");
			db.execSQL("ALTER TABLE OtherStoryComments ADD COLUMN score varchar2(64)");
			db.execSQL("ALTER TABLE OtherStoryComments ADD COLUMN type integer");
			// 添加分组头像字段
			db.execSQL("ALTER TABLE UserGroup ADD COLUMN serverPath varchar2(64)");
			db.execSQL("ALTER TABLE UserGroup ADD COLUMN isLoad varchar2(64)");

			// 添加阅读状态，作品来源字段
			db.execSQL("ALTER TABLE OtherStoryBook ADD COLUMN read_status varchar2(64)");
			db.execSQL("ALTER TABLE OtherStoryBook ADD COLUMN market_status varchar2(64)");

			// NotationBrush is created here and then given screenPath by an ALTER further down in
			// this same batch, so that ALTER must stay after this create.
			db.execSQL("create table NotationBrush(brushId	VARCHAR2(64), studentId VARCHAR2(64), onebookId	VARCHAR2(64), onePageId	VARCHAR2(64),brushPath	VARCHAR2(64), serverPath	VARCHAR2(64),type	VARCHAR2(64), isDownLoad VARCHAR2(64))");
			db.execSQL("create table NotationText(textId	VARCHAR2(64),caption	VARCHAR2(64), captionFontSizeIndex	VARCHAR2(64),captionFontColorTag	VARCHAR2(64), oneBookId	VARCHAR2(64),onePageId	VARCHAR2(64), pageIndex integer, type VARCHAR2(64), localX VARCHAR2(64), localY VARCHAR2(64))");

			// 离线作品数据添加字段
			db.execSQL("ALTER TABLE NotationBrush ADD COLUMN screenPath varchar2(64)");
			// These columns extend tables created in onCreate, so they apply to new and upgraded
			// databases alike.
			db.execSQL("ALTER TABLE SaveBackGround ADD COLUMN backgroundName varchar2(64)");
			db.execSQL("ALTER TABLE SaveBackGround ADD COLUMN serverPath varchar2(64)");
			db.execSQL("ALTER TABLE SaveBackGround ADD COLUMN isLoad varchar2(64)");
			db.execSQL("ALTER TABLE SaveFigure ADD COLUMN serverPath varchar2(64)");
			db.execSQL("ALTER TABLE SaveFigure ADD COLUMN isLoad varchar2(64)");
			db.execSQL("ALTER TABLE SaveText ADD COLUMN localScale varchar2(64)");
			db.execSQL("ALTER TABLE SaveOnePageStory ADD COLUMN backgroundName varchar2(64)");
			db.execSQL("ALTER TABLE SaveOnePageStory ADD COLUMN serverbrushUrl varchar2(64)");
			db.execSQL("ALTER TABLE SaveOneBookStory ADD COLUMN isDownLoad varchar2(64)");
			db.execSQL("ALTER TABLE SaveFigure ADD COLUMN widthHeight varchar2(64)");
		}

		// 第4次，claen表和字段
		if (!judgeTable(db, "MagicResourcesImgs")) {
			// 创建资源表
			db.execSQL("create table MagicResourcesImgs(img_name	VARCHAR2(64),resources_type	VARCHAR2(64),resources_name	VARCHAR2(64),group_f_type	VARCHAR2(64),group_f_name	VARCHAR2(64),group_s_type	VARCHAR2(64),group_s_name	VARCHAR2(64),group_t_type	VARCHAR2(64),group_t_name	VARCHAR2(64),low_img_name	VARCHAR2(64),small_img_name	VARCHAR2(64),LoaclLow_img_name	VARCHAR2(64),LoaclSmall_img_name	VARCHAR2(64),isLow_img_nameLoad	VARCHAR2(64),isSmall_img_nameLoad	VARCHAR2(64),isLocalPhoto	VARCHAR2(64), img_order VARCHAR2(64), img_static VARCHAR2(64), version VARCHAR2(64))");
			// This table is extended by the sixth batch, which therefore needs this batch to run
			// first.
			db.execSQL("create table MagicResourcesImgsType(type_id	VARCHAR2(64),resources_type	VARCHAR2(64),resources_name	VARCHAR2(64),group_f_type	VARCHAR2(64),group_f_name	VARCHAR2(64),group_s_type	VARCHAR2(64),group_s_name	VARCHAR2(64),group_t_type	VARCHAR2(64),group_t_name	VARCHAR2(64),group_f_order	integer, group_s_order	integer, group_t_order	integer)");
			// 修改离线存的作品图片来源
			db.execSQL("ALTER TABLE SaveBackGround ADD COLUMN isLocalPhoto varchar2(64)");
			// Both saved-image tables get the same isLocalPhoto column, so each saved background
			// or figure row can hold the same source field.
			db.execSQL("ALTER TABLE SaveFigure ADD COLUMN isLocalPhoto varchar2(64)");

			// 创建启动页数据表
			db.execSQL("create table startPageData(startPageDataId	VARCHAR2(64), start_date VARCHAR2(64), end_date VARCHAR2(64),serverPath VARCHAR2(64),localPath VARCHAR2(64), isLoad VARCHAR2(64))");
		}

		// 第5次，claen表和字段
		if (!judgeTable(db, "MagicSystemCrashCapture")) {
			// 创建崩溃信息表
			db.execSQL("create table MagicSystemCrashCapture(id	VARCHAR2(64),clientApp	VARCHAR2(64),activityName	VARCHAR2(64),exceptionName	VARCHAR2(64),exceptionStack	VARCHAR2(64),disInfo VARCHAR2(64),crashDesc	VARCHAR2(64),crashType	VARCHAR2(64),appVersion	VARCHAR2(64),osVersion	VARCHAR2(64),deviceModel	VARCHAR2(64),deviceId	VARCHAR2(64),userId	VARCHAR2(64),networkType	VARCHAR2(64),channelId	VARCHAR2(64),clientType	VARCHAR2(64), memoryInfo1 VARCHAR2(64), memoryInfo2 VARCHAR2(64), memoryInfo3 VARCHAR2(64), crashTime VARCHAR2(64), disksSpace VARCHAR2(64), createTime VARCHAR2(64))");

			db.execSQL("create table testTable1(testTable1Id	VARCHAR2(64))");

			// MagicResourcesImgs comes from the fourth batch; adding type_id gives its rows a
			// column that can match type_id in MagicResourcesImgsType.
			db.execSQL("ALTER TABLE MagicResourcesImgs ADD COLUMN type_id varchar2(64)");
		}

		// 第6次，claen表和字段
		if (!judgeTable(db, "RecordTable")) {
			// 创建记录表
			db.execSQL("create table RecordTable(recordId	VARCHAR2(64),jsonData	VARCHAR2(64),interfaceName	VARCHAR2(64),recordTime	VARCHAR2(64), userId VARCHAR2(64))");
			db.execSQL("create table CollectResources(resourcesId	VARCHAR2(64),userId	VARCHAR2(64))");

			// 用户表添加字段
			db.execSQL("ALTER TABLE User ADD COLUMN fraction varchar2(64)");
			// Existing User rows get empty values for these new profile columns until they are
			// written again.
			db.execSQL("ALTER TABLE User ADD COLUMN sex varchar2(64)");
			db.execSQL("ALTER TABLE User ADD COLUMN birthdate varchar2(64)");
			db.execSQL("ALTER TABLE User ADD COLUMN is_match_user varchar2(64)");

			// Relies on MagicResourcesImgsType from the fourth batch; these price and status
			// columns match those in FounctionPay created below.
			db.execSQL("ALTER TABLE MagicResourcesImgsType ADD COLUMN type_status varchar2(64)");
			db.execSQL("ALTER TABLE MagicResourcesImgsType ADD COLUMN type_price varchar2(64)");
			db.execSQL("ALTER TABLE MagicResourcesImgsType ADD COLUMN type_pay_status varchar2(64)");
			db.execSQL("ALTER TABLE MagicResourcesImgsType ADD COLUMN limit_fraction varchar2(64)");
			db.execSQL("ALTER TABLE MagicResourcesImgsType ADD COLUMN img_name varchar2(64)");

			db.execSQL("create table FounctionPay(founctionId VARCHAR2(64),founctionName VARCHAR2(64), founction_price VARCHAR2(64), founction_pay_status VARCHAR2(64), limit_fraction VARCHAR2(64))");

			// 离线故事表格添加难度字段
			db.execSQL("ALTER TABLE OtherStoryBook ADD COLUMN level varchar2(64)");
			// Adds level and progress to OtherStoryBook, which comes from the first batch.
			db.execSQL("ALTER TABLE OtherStoryBook ADD COLUMN progress varchar2(64)");

			// 因为资源表添加文字和字体颜色
			db.execSQL("ALTER TABLE MagicResourcesImgs ADD COLUMN title_font varchar2(64)");
			db.execSQL("ALTER TABLE MagicResourcesImgs ADD COLUMN title_color varchar2(64)");
			db.execSQL("ALTER TABLE MagicResourcesImgs ADD COLUMN author_font varchar2(64)");
			db.execSQL("ALTER TABLE MagicResourcesImgs ADD COLUMN author_color varchar2(64)");
			db.execSQL("ALTER TABLE SaveOneBookStory ADD COLUMN coverName varchar2(64)");
			// SaveOneBookStory also gets progress, the same column name just added to
			// OtherStoryBook.
			db.execSQL("ALTER TABLE SaveOneBookStory ADD COLUMN progress varchar2(64)");
			// 因收藏添加字段
			db.execSQL("ALTER TABLE MagicResourcesImgs ADD COLUMN isCollection varchar2(64)");

		}

	}

	/**
	 * Returns true only when sqlite_master lists a table with exactly this name. The name column
	 * is compared as stored text, so a marker must be passed with the same letter case as in its
	 * create statement, or its batch would run again.
	 */
	public boolean judgeTable(SQLiteDatabase db, String tableName) {
		// 是否存在该表的判断
		Boolean bo = false;
		int count = 0;
		final String TABLE_NAMEKEY = "name";
		// Matching on type='table' keeps indexes, views and triggers with the same name from
		// counting as the table.
		String sql = " SELECT count(*)  FROM sqlite_master WHERE type='table' AND " + TABLE_NAMEKEY + "=?";
		// The name is bound as a parameter instead of being joined into the SQL text.
		Cursor cursor = db.rawQuery(sql, new String[] { tableName });
		// count(*) without GROUP BY always yields one row, so the result comes from the count
		// value: for example 1 for an existing marker and 0 for a missing one.
		if (cursor.moveToNext()) {
			count = cursor.getInt(0);
			if (count > 0) {
				bo = true;
			} else {
				bo = false;
			}
		} else {
			bo = false;
		}
		// The cursor is closed before returning so each check during an upgrade frees its query
		// resources.
		cursor.close();
		return bo;
	}

}
