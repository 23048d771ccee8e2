/*
 * Holds the parameters of the APPS.FND_PROGRAM.EXECUTABLE stored procedure in a bean that also
 * serves as a connector Record. Each setter stores its value and adds the property name to
 * _setAttributes, so getSetAttributes reports which fields were assigned. The static maps, shared
 * by every instance, describe the procedure and each parameter to the data-exchange layer.
 * setRecord and getRecord move data between this bean and a WBIStructuredRecord through the
 * factory. Until setRecord has kept such a record, getRecord hands back the bean itself.
 */
package com.ibm.xmlns.prod.websphere.j2ca.oracle.appsfnd_programu46executable;

import com.ibm.despi.exception.DESPIException;
import com.ibm.j2ca.base.WBIStructuredRecord;
import com.ibm.j2ca.extension.dataexchange.bean.DEFactoryJavaBean;
import com.ibm.j2ca.extension.metadata.internal.bean.BeanMetadata;

import commonj.connector.runtime.DataBindingException;
import commonj.connector.runtime.RecordHolder;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.resource.cci.Record;

public class AppsFnd_ProgramU46executable
implements Record,BeanMetadata,RecordHolder,Serializable
{

private String         cciRecordName;
/**
 * Transient, so after deserialization record is null and getRecord falls back to returning this
 * bean.
 */
private transient Record rtnRecord;
private transient Record record;
private String         recordShortDescription;
 /**
  * Bound either to this bean or to a foreign record; setRecord and getRecord rebind it on each
  * call.
  */
 private  DEFactoryJavaBean factory = new DEFactoryJavaBean();
public static LinkedHashMap propertyAnnotations = new LinkedHashMap();
/**
 * Filled once in the static block with the procedure name, zero as MaxNumOfRetRS and ResultSet
 * false.
 */
public static LinkedHashMap    objectAnnotations = new LinkedHashMap();
 /**
  * Names of properties passed through a setter; no method of this class removes a name once it is
  * added.
  */
 private HashSet _setAttributes = new HashSet();
private String executable;
private String application;
private String short_name;
private String description;
private String execution_method;
private String execution_file_name;
private String subroutine_name;
private String icon_name;
private String language_code;
private String execution_file_path;





   /**
    * Runs once on class load; each property gets its own annotation map with SPParameterType "IP",
    * inserted in the same order as propertyOrder.
    */
   static
   {

  objectAnnotations.put("SPName","APPS.FND_PROGRAM.EXECUTABLE");
  objectAnnotations.put("MaxNumOfRetRS",BigInteger.ZERO);
  objectAnnotations.put("ResultSet",Boolean.FALSE);
   LinkedHashMap annotation;
    annotation = new LinkedHashMap();
    annotation.put("SPParameterType","IP");
      propertyAnnotations.put("executable",annotation);
    annotation = new LinkedHashMap();
    annotation.put("SPParameterType","IP");
      propertyAnnotations.put("application",annotation);
    annotation = new LinkedHashMap();
    annotation.put("SPParameterType","IP");
      propertyAnnotations.put("short_name",annotation);
    annotation = new LinkedHashMap();
    annotation.put("SPParameterType","IP");
      propertyAnnotations.put("description",annotation);
    annotation = new LinkedHashMap();
    annotation.put("SPParameterType","IP");
      propertyAnnotations.put("execution_method",annotation);
    annotation = new LinkedHashMap();
    annotation.put("SPParameterType","IP");
      propertyAnnotations.put("execution_file_name",annotation);
    annotation = new LinkedHashMap();
    annotation.put("SPParameterType","IP");
      propertyAnnotations.put("subroutine_name",annotation);
    annotation = new LinkedHashMap();
    annotation.put("SPParameterType","IP");
      propertyAnnotations.put("icon_name",annotation);
    annotation = new LinkedHashMap();
    annotation.put("SPParameterType","IP");
      propertyAnnotations.put("language_code",annotation);
    annotation = new LinkedHashMap();
    annotation.put("SPParameterType","IP");
      propertyAnnotations.put("execution_file_path",annotation);
   }

public String getexecutable() {
 return executable;
 }
/**
 * Like every setter here, records the name even when the value is null, so a null assignment still
 * counts as set.
 */
public void setexecutable(String executable) {
 this.executable = executable;
 _setAttributes.add("executable");
 }
public String getapplication() {
 return application;
 }
public void setapplication(String application) {
 this.application = application;
 _setAttributes.add("application");
 }
public String getshort_name() {
 return short_name;
 }
public void setshort_name(String short_name) {
 this.short_name = short_name;
 _setAttributes.add("short_name");
 }
public String getdescription() {
 return description;
 }
public void setdescription(String description) {
 this.description = description;
 _setAttributes.add("description");
 }
public String getexecution_method() {
 return execution_method;
 }
public void setexecution_method(String execution_method) {
 this.execution_method = execution_method;
 _setAttributes.add("execution_method");
 }
public String getexecution_file_name() {
 return execution_file_name;
 }
public void setexecution_file_name(String execution_file_name) {
 this.execution_file_name = execution_file_name;
 _setAttributes.add("execution_file_name");
 }
public String getsubroutine_name() {
 return subroutine_name;
 }
public void setsubroutine_name(String subroutine_name) {
 this.subroutine_name = subroutine_name;
 _setAttributes.add("subroutine_name");
 }
public String geticon_name() {
 return icon_name;
 }
public void seticon_name(String icon_name) {
 this.icon_name = icon_name;
 _setAttributes.add("icon_name");
 }
public String getlanguage_code() {
 return language_code;
 }
public void setlanguage_code(String language_code) {
 this.language_code = language_code;
 _setAttributes.add("language_code");
 }
public String getexecution_file_path() {
 return execution_file_path;
 }
public void setexecution_file_path(String execution_file_path) {
 this.execution_file_path = execution_file_path;
 _setAttributes.add("execution_file_path");
 }
/**
 * Returns the shared static map itself, so a change made through it affects all instances.
 */
public Map getObjectAnnotations()
   {
     return objectAnnotations;
   }
public Map getPropertyAnnotations()
   {
     return propertyAnnotations;
   }
   /**
    * Returns the live set, not a copy, so later setter calls show up in it.
    */
   public Set getSetAttributes()
   {
      return _setAttributes;
   }
   /**
    * Lists the ten property names in the same order in which the static block inserts them.
    */
   public static final String[] propertyOrder = {"executable", "application", "short_name", "description", "execution_method", "execution_file_name", "subroutine_name", "icon_name", "language_code", "execution_file_path" };

   public void setRecord(Record aRecord) throws DataBindingException
   {
      // For a record that is not a WBIStructuredRecord, the factory is bound to that record and
      // the method returns without storing it, so record keeps its previous value.
      if(!(aRecord instanceof WBIStructuredRecord))
      {
         factory.setBoundObject(aRecord);
         return;
      }
      try {
            // Otherwise the factory is bound to this bean and the record is kept for getRecord,
            // then prepared for output with this bean as target and advanced with getNext(true); a
            // DESPIException is wrapped as DataBindingException.
            factory.setBoundObject(this);
            record = aRecord;
            ((WBIStructuredRecord)record).initializeOutput(factory, this);
            ((WBIStructuredRecord)record).getNext(true);
      }
      catch (DESPIException e)
      {
          throw new DataBindingException(e);
      }
   }
   public Record getRecord() throws DataBindingException
   {
      try
      {
         // With a kept record, reflection creates a new record of the same class, which needs an
         // accessible no-argument constructor, and initializeInput fills it from this bean; each
         // call replaces rtnRecord. Without one, this bean itself is returned, which is what
         // invoke receives for a fresh bean.
         if(record != null) {
            rtnRecord = record.getClass().newInstance();
            factory.setBoundObject(this);
            ((WBIStructuredRecord)rtnRecord).initializeInput(factory, this);
         }
         else
         {
            return this;
         }
      }
      catch (IllegalAccessException e)
      {
          throw new DataBindingException(e);
      }
      catch (InstantiationException e)
      {
          throw new DataBindingException(e);
      }
      catch (DESPIException e)
      {
          throw new DataBindingException(e);
      }
      return rtnRecord;
   }
   public void setRecordName(String cciRecordName)
   {
      this.cciRecordName = cciRecordName;
   }
   public String getRecordName()
   {
      return cciRecordName;
   }
   public void setRecordShortDescription(String recordShortDescription)
   {
      this.recordShortDescription = recordShortDescription;
   }
   public String getRecordShortDescription()
   {
      return recordShortDescription;
   }

    /**
     * Object.clone makes a shallow copy, so the clone shares the original's _setAttributes set and
     * factory.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
