/*
 * Prints query results to the console as a Hutool ConsoleTable, from either a list of row maps or
 * a JDBC ResultSet. Headers come from the first map's keys or from the result's column names, and
 * each row becomes one body line. Input with no rows or no columns prints an error message instead
 * of a table.
 */
package com.mirario.docker.utils;

import cn.hutool.core.lang.Console;
import cn.hutool.core.lang.ConsoleTable;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.ObjectUtil;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;

public class PrintDbUtiles {

	/**
	 * 以表格形式打印出数据
	 * @param queryForList
	 */
	public static void printDataWithTable(List<Map<String, Object>> queryForList) {
		
		if(queryForList.size()>0) {
		ConsoleTable consoleTable = new ConsoleTable();
		// Cells are taken in each map's value order, so columns line up only if every row iterates
		// its keys in the first row's order.
		consoleTable.addHeader(ArrayUtil.toArray(queryForList.get(0).keySet(), String.class));
		queryForList.stream().forEach(row -> {
			
			consoleTable.addBody(ArrayUtil.toArray(row.values().stream().map(ObjectUtil::toString).collect(Collectors.toList()), String.class));
			
		});
		Console.table(consoleTable);
		
		}else {
			
			Console.error("没有相关数据！！！");
		
		}
		
	}
	
	/**
	 * 以表格形式打印出数据
	 * @param resultSet
	 * @throws SQLException 
	 */
	public static void printDataWithTable(ResultSet resultSet) throws SQLException {
		ResultSetMetaData metaData=null;
		if(resultSet!=null&&!resultSet.wasNull()&&(metaData=resultSet.getMetaData())!=null&&metaData.getColumnCount()>0){
		int columnCount = metaData.getColumnCount();
		ConsoleTable consoleTable = new ConsoleTable();
		ArrayList<String> headList = new ArrayList<String>();
		// JDBC的起始索引是1
		for (int i = 1; i <= columnCount; i++) {
			headList.add(metaData.getColumnName(i));
		}
		consoleTable.addHeader(ArrayUtil.toArray(headList, String.class));
		// This consumes the cursor, leaving the ResultSet past its last row.
		while(resultSet.next()) {

		// 写入body
		ArrayList<String> bodyList = new ArrayList<String>();

		for (int i = 1; i <= columnCount; i++) {
			// getString nulls become empty cells, and surrounding whitespace is trimmed.
			bodyList.add(StringUtils.trimToEmpty(resultSet.getString(i)));
		}
		consoleTable.addBody(ArrayUtil.toArray(bodyList, String.class));
		}
		Console.table(consoleTable);
		} else {

			Console.error("没有相关数据！！！");

		}

	}

}
